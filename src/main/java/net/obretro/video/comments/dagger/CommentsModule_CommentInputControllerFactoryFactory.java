/*
 * Builds CommentInputController.Factory instances from CommentsModule. It stores four providers
 * and resolves them only when get() is called, then hands the CommentsManager, UserManager,
 * ApiErrorInfoConverter and FirebaseAnalyticsTracker to
 * CommentsModule.commentInputControllerFactory. The static commentInputControllerFactory helper
 * runs the same module call directly and fails fast on null. This class keeps no built instance,
 * so each get() produces a new factory.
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

public final class CommentsModule_CommentInputControllerFactoryFactory implements Factory<CommentInputController.Factory> {
  private final CommentsModule module;

  /**
   * Providers are held instead of resolved objects, so dependencies are looked up at get() time
   * rather than at construction.
   */
  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ApiErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider;

  public CommentsModule_CommentInputControllerFactoryFactory(CommentsModule module,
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
    // Each provider is resolved on every call, in argument order. A provider that creates new
    // objects therefore supplies fresh ones per call.
    return commentInputControllerFactory(module, commentsManagerProvider.get(), userManagerProvider.get(), errorInfoConverterProvider.get(), analyticsTrackerProvider.get());
  }

  public static CommentsModule_CommentInputControllerFactoryFactory create(CommentsModule module,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ApiErrorInfoConverter> errorInfoConverterProvider,
      Provider<FirebaseAnalyticsTracker> analyticsTrackerProvider) {
    return new CommentsModule_CommentInputControllerFactoryFactory(module, commentsManagerProvider, userManagerProvider, errorInfoConverterProvider, analyticsTrackerProvider);
  }

  public static CommentInputController.Factory commentInputControllerFactory(CommentsModule instance,
      CommentsManager commentsManager, UserManager userManager,
      ApiErrorInfoConverter errorInfoConverter,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.commentInputControllerFactory(commentsManager, userManager, errorInfoConverter, firebaseAnalyticsTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
