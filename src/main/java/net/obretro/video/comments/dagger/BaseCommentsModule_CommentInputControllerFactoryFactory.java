/*
 * Supplies a CommentInputController.Factory to Dagger from four providers: the comments manager,
 * the user manager, the API error converter and the analytics tracker. A get() call passes through
 * provideInstance, which resolves every provider in argument order. It then passes through
 * proxyCommentInputControllerFactory, which calls the module method and throws a
 * NullPointerException if that method returned null. The instance holds only the module and the
 * providers, so each get() builds a new controller factory; whether the dependencies inside it are
 * shared depends on the providers passed in.
 */
package net.obretro.video.comments.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.UserManager;
import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.input.CommentInputController;

public final class BaseCommentsModule_CommentInputControllerFactoryFactory implements Factory<CommentInputController.Factory> {
  /**
   * The module whose commentInputControllerFactory method does the actual construction.
   */
  private final BaseCommentsModule module;

  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Stores references only and calls no provider, so dependencies are resolved later, at each
   * get().
   */
  public BaseCommentsModule_CommentInputControllerFactoryFactory(
      BaseCommentsModule module,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider) {
    this.module = module;
    this.commentsManagerProvider = commentsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  @Override
  public CommentInputController.Factory get() {
    return provideInstance(
        module,
        commentsManagerProvider,
        userManagerProvider,
        errorInfoConverterProvider,
        analyticsTrackerProvider);
  }

  public static CommentInputController.Factory provideInstance(
      BaseCommentsModule module,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider) {
    // The four get() calls run left to right, so a provider that throws stops construction before
    // the module method runs.
    return proxyCommentInputControllerFactory(
        module,
        commentsManagerProvider.get(),
        userManagerProvider.get(),
        errorInfoConverterProvider.get(),
        analyticsTrackerProvider.get());
  }

  public static BaseCommentsModule_CommentInputControllerFactoryFactory create(
      BaseCommentsModule module,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider) {
    return new BaseCommentsModule_CommentInputControllerFactoryFactory(
        module,
        commentsManagerProvider,
        userManagerProvider,
        errorInfoConverterProvider,
        analyticsTrackerProvider);
  }

  /**
   * Takes values that are already resolved, so callers can skip the Provider wrappers; the null
   * check still applies.
   */
  public static CommentInputController.Factory proxyCommentInputControllerFactory(BaseCommentsModule instance, CommentsManager commentsManager, UserManager userManager, ApiErrorInfoConverter errorInfoConverter, FirebaseAnalyticsTracker analyticsTracker) {
    return Preconditions.checkNotNull(
        instance.commentInputControllerFactory(commentsManager, userManager, errorInfoConverter, analyticsTracker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
