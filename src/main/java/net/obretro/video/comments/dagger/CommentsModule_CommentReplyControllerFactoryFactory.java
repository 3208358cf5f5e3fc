/*
 * Builds CommentReplyController.Factory instances by taking a CommentsManager from its provider on
 * each get() and passing it to CommentsModule.commentReplyControllerFactory. No result is cached
 * between calls.
 */
package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.reply.CommentReplyController;

public final class CommentsModule_CommentReplyControllerFactoryFactory implements Factory<CommentReplyController.Factory> {
  private final CommentsModule module;

  private final Provider<CommentsManager> commentsManagerProvider;

  public CommentsModule_CommentReplyControllerFactoryFactory(CommentsModule module,
      Provider<CommentsManager> commentsManagerProvider) {
    this.module = module;
    this.commentsManagerProvider = commentsManagerProvider;
  }

  @Override
  public CommentReplyController.Factory get() {
    // If the provider is singleton-scoped, every reply factory built here shares one
    // CommentsManager.
    return commentReplyControllerFactory(module, commentsManagerProvider.get());
  }

  public static CommentsModule_CommentReplyControllerFactoryFactory create(CommentsModule module,
      Provider<CommentsManager> commentsManagerProvider) {
    return new CommentsModule_CommentReplyControllerFactoryFactory(module, commentsManagerProvider);
  }

  public static CommentReplyController.Factory commentReplyControllerFactory(CommentsModule instance,
      CommentsManager commentsManager) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.commentReplyControllerFactory(commentsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
