/*
 * Drives the comment input box. It turns the user's sign-in status and the result of posting a
 * comment into small state objects, pushes them into one BehaviorSubject, and applies each one to
 * the view as it arrives. start() subscribes the view to that subject and feeds it the current and
 * changing sign-in state. onSubmitClicked feeds it progress, then success or failure. Because the
 * subject keeps its latest state, a view attached after a state was pushed still gets that state
 * at once. The nested Factory binds the shared services and takes the per-screen CommentInputData.
 */
package net.obretro.video.comments.input;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.comments.AddCommentAction;
import net.obretro.api.UserManager;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.video.comments.CommentsManager;

public class CommentInputController extends RxController<CommentInputView> {

    private final CommentInputData commentData;
    private final CommentsManager commentsManager;
    private final UserManager userManager;
    private final ErrorInfoConverter errorInfoConverter;

    /**
     * If several states are pushed while no view is subscribed, only the last one is shown once a
     * view subscribes.
     */
    private final BehaviorSubject<CommentInputViewState> statesSubject;

    private final FirebaseAnalyticsTracker analyticsTracker;

    private CommentInputNavigator navigator;

    public CommentInputController(CommentInputData commentData, CommentsManager commentsManager, UserManager userManager,
                                  ErrorInfoConverter errorInfoConverter, FirebaseAnalyticsTracker analyticsTracker) {
        this.commentData = commentData;
        this.commentsManager = commentsManager;
        this.errorInfoConverter = errorInfoConverter;
        this.userManager = userManager;
        this.analyticsTracker = analyticsTracker;
        this.statesSubject = BehaviorSubject.create();
    }

    public void setNavigator(CommentInputNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void start() {
        super.start();

        addStoppableSubscription(statesSubject.subscribe(state -> state.update(getView())));

        // Merging the current state with later changes sets the view right on start and keeps it
        // in step afterwards. An error in either stream falls back to the sign-in prompt rather
        // than leaving the view without a state.
        addDisposableSubscription(
                Observable.merge(userManager.gerUserState(), userManager.getUserStateChanges())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(userState -> userState.isLogged() ? onUserSignedIn() : onSignInRequired())
                        .onErrorReturn(throwable -> onSignInRequired())
                        .subscribe(statesSubject::onNext)
        );
    }

    public void onInputChanged(String inputText) {
        // Any non-empty text enables submit, including text made only of spaces; null or empty
        // text disables it.
        getView().setSubmitButtonEnabled(inputText != null && inputText.length() > 0);
    }

    /**
     * The view sees progress first; on success the progress is hidden and the input is cleared.
     * Because onErrorReturn sits after startWith, any error from addComment becomes an error
     * state. The analytics event is logged once for each value addComment emits, on the main
     * thread.
     */
    public void onSubmitClicked(String comment) {
        addDisposableSubscription(
                commentsManager.addComment(commentData.getVideoId(), commentData.getParentId(), comment)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(value -> analyticsTracker.logEvent(new AddCommentAction()))
                        .map(c -> onPosted())
                        .startWith(onProgress())
                        .onErrorReturn(e -> onFailed(errorInfoConverter, e))
                        .subscribe(statesSubject::onNext)
        );
    }

    public void onSignInClicked() {
        // Without a navigator the click does nothing.
        if (navigator != null) {
            navigator.startAuthFlow();
        }
    }

    private static CommentInputViewState onProgress() {
        return CommentInputView::showProgress;
    }

    private static CommentInputViewState onSignInRequired() {
        return CommentInputView::showSignInState;
    }

    private static CommentInputViewState onUserSignedIn() {
        return CommentInputView::hideSignInState;
    }

    /**
     * The error is converted when the state is applied to a view, not when the state is created.
     */
    private static CommentInputViewState onFailed(final ErrorInfoConverter converter, final Throwable error) {
        return view -> {
            view.hideProgress();
            view.showError(converter.convert(error));
        };
    }

    private static CommentInputViewState onPosted() {
        return view -> {
            view.hideProgress();
            view.clearInput();
        };
    }

    interface CommentInputViewState {

        void update(CommentInputView view);

    }

    public static class Factory implements ControllerFactory1<CommentInputData, CommentInputController> {

        private final CommentsManager commentsManager;
        private final UserManager userManager;
        private final ErrorInfoConverter errorInfoConverter;
        private final FirebaseAnalyticsTracker analyticsTracker;

        public Factory(CommentsManager commentsManager, UserManager userManager,
                       ErrorInfoConverter errorInfoConverter, FirebaseAnalyticsTracker analyticsTracker) {
            this.commentsManager = commentsManager;
            this.userManager = userManager;
            this.errorInfoConverter = errorInfoConverter;
            this.analyticsTracker = analyticsTracker;
        }

        @Override
        public CommentInputController createController(CommentInputData data) {
            return new CommentInputController(data, commentsManager, userManager, errorInfoConverter, analyticsTracker);
        }

    }

}
