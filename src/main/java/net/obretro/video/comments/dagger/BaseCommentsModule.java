/*
 * Declares the Dagger bindings for the comments feature: one scoped CommentsManager built on the
 * API service, an ApiErrorInfoConverter that wraps the app's ErrorInfoConverter, and factories for
 * the list, input and reply controllers that all receive that manager. Only the manager binding is
 * scoped, so every controller factory in a component gets the same CommentsManager, while a new
 * converter and new factories are built on each request.
 */
package net.obretro.video.comments.dagger;

import dagger.Provides;

import javax.inject.Singleton;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.input.CommentInputController;
import net.obretro.video.comments.list.CommentsController;
import net.obretro.video.comments.list.CommentsProvider;
import net.obretro.video.comments.reply.CommentReplyController;

@dagger.Module
public class BaseCommentsModule {

    /**
     * Singleton scope makes the component keep one CommentsManager, so the list, input and reply
     * factories below all share the same instance.
     */
    @Provides @Singleton
    public CommentsManager commentsManager(ObretroApiService apiService) {
        return new CommentsManager(apiService);
    }

    /**
     * Unscoped: each injection of ApiErrorInfoConverter gets a new wrapper around the injected
     * ErrorInfoConverter.
     */
    @Provides
    public ApiErrorInfoConverter commentErrorInfoConverter(ErrorInfoConverter converter) {
        return new ApiErrorInfoConverter(converter);
    }

    /**
     * CommentsProvider has no binding in this module, so the component that installs it must
     * supply one from another module.
     */
    @Provides
    public CommentsController.Factory commentsControllerFactory(CommentsProvider provider,
                                                                CommentsManager manager,
                                                                ApiErrorInfoConverter errorInfoConverter) {
        return new CommentsController.Factory(provider, manager, errorInfoConverter);
    }

    @Provides
    public CommentInputController.Factory commentInputControllerFactory(CommentsManager manager,
                                                                        UserManager userManager,
                                                                        ApiErrorInfoConverter errorInfoConverter,
                                                                        FirebaseAnalyticsTracker analyticsTracker) {
        return new CommentInputController.Factory(manager, userManager, errorInfoConverter, analyticsTracker);
    }

    /**
     * The reply factory needs only the shared manager and not the error converter.
     */
    @Provides
    public CommentReplyController.Factory commentReplyControllerFactory(CommentsManager manager) {
        return new CommentReplyController.Factory(manager);
    }
}
