/*
 * Supplies a CommentReplyController.Factory to Dagger. get() goes through provideInstance, which
 * takes a CommentsManager from its provider and hands it through the static proxy to the module's
 * commentReplyControllerFactory. The proxy throws a NullPointerException with a fixed message if
 * the module returned null.
 */
package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.reply.CommentReplyController;

public final class BaseCommentsModule_CommentReplyControllerFactoryFactory implements Factory<CommentReplyController.Factory> {
  private final BaseCommentsModule module;

  private final Provider<CommentsManager> commentsManagerProvider;

  public BaseCommentsModule_CommentReplyControllerFactoryFactory(
      BaseCommentsModule module,
      Provider<CommentsManager> commentsManagerProvider) {
    this.module = module;
    this.commentsManagerProvider = commentsManagerProvider;
  }

  /**
   * Unscoped, so each call returns a new reply controller factory, although the manager inside it
   * is shared if its provider is scoped.
   */
  @Override
  public CommentReplyController.Factory get() {
    return provideInstance(module, commentsManagerProvider);
  }

  public static CommentReplyController.Factory provideInstance(
      BaseCommentsModule module,
      Provider<CommentsManager> commentsManagerProvider) {
    return proxyCommentReplyControllerFactory(module, commentsManagerProvider.get());
  }

  /**
   * Does the same as the constructor; neither one touches the provider.
   */
  public static BaseCommentsModule_CommentReplyControllerFactoryFactory create(
      BaseCommentsModule module,
      Provider<CommentsManager> commentsManagerProvider) {
    return new BaseCommentsModule_CommentReplyControllerFactoryFactory(module, commentsManagerProvider);
  }

  public static CommentReplyController.Factory proxyCommentReplyControllerFactory(BaseCommentsModule instance, CommentsManager commentsManager) {
    return Preconditions.checkNotNull(
        instance.commentReplyControllerFactory(commentsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
