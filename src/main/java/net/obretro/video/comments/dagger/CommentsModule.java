/*
 * Dagger module that wires the comment screens. It supplies a CommentsProvider backed by the API
 * service and an ApiErrorInfoConverter that wraps the general ErrorInfoConverter. It also builds
 * three controller factories that all take the CommentsManager from the graph, so they share one
 * comment event stream. Each CommentsManager must come from another binding, such as
 * CommentsSharedModule. No method here is scoped, so every injection builds a new object.
 */
package net.obretro.video.comments.dagger;

import dagger.Provides;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.errors.ApiErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.comments.input.CommentInputController;
import net.obretro.video.comments.list.CommentsController;
import net.obretro.video.comments.list.CommentsProvider;
import net.obretro.video.comments.list.CommentsProviderImpl;
import net.obretro.video.comments.reply.CommentReplyController;

@dagger.Module
public class CommentsModule {

    @Provides
    CommentsProvider commentsProvider(ObretroApiService apiService) {
        return new CommentsProviderImpl(apiService);
    }

    /**
     * Because this method is unscoped, the list and input controller factories each receive a
     * separate ApiErrorInfoConverter instance.
     */
    @Provides
    ApiErrorInfoConverter commentErrorInfoConverter(ErrorInfoConverter errorInfoConverter) {
        return new ApiErrorInfoConverter(errorInfoConverter);
    }

    @Provides
    CommentsController.Factory commentsControllerFactory(CommentsProvider commentsProvider, CommentsManager commentsManager, ApiErrorInfoConverter errorInfoConverter) {
        return new CommentsController.Factory(commentsProvider, commentsManager, errorInfoConverter);
    }

    /**
     * The input factory is the only one that also gets the UserManager and the analytics tracker.
     */
    @Provides
    CommentInputController.Factory commentInputControllerFactory(CommentsManager commentsManager, UserManager userManager, ApiErrorInfoConverter errorInfoConverter, FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
        return new CommentInputController.Factory(commentsManager, userManager, errorInfoConverter, firebaseAnalyticsTracker);
    }

    @Provides
    CommentReplyController.Factory commentReplyControllerFactory(CommentsManager commentsManager) {
        return new CommentReplyController.Factory(commentsManager);
    }
}
