/*
 * Runs the extended search screen. onQueryChanged validates text and pushes it into querySubject;
 * while the controller is started, a pipeline shows progress, waits for a pause in typing,
 * rechecks the current query and calls performSearch. performSearch reads the user state, queries
 * SearchExtendedProvider and turns the outcome into a State, a deferred view update published on
 * stateSubject, and bindView replays the latest State to each newly bound view on the main thread.
 * User state changes and successful purchases call invalidate, which either re-runs the search at
 * once or marks it for the next start().
 */
package net.obretro.catalogue.categories.search.extended;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.catalogue.categories.search.SearchNavigator;
import net.obretro.commons.controllers.ControllerFactory;
import net.obretro.commons.controllers.RxController;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.model.EpisodeSearchItem;
import net.obretro.model.Member;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.search.SearchGroup;
import net.obretro.model.search.SearchItemType;
import net.obretro.navigation.SceneTransitionData;

public class SearchExtendedController extends RxController<SearchExtendedView> {

    public static final String NAME = SearchExtendedController.class.getName();

    /**
     * Compared against the trimmed query, so "ab " (trimmed length 2) shows the prompt, while "
     * abc" (length 3) searches.
     */
    private static final int MIN_QUERY_LENGTH = 3;
    /**
     * Debounce window in milliseconds; a new query arriving within 400 ms of the previous one
     * restarts the wait.
     */
    private static final int SEARCH_DELAY = 400;

    private final SearchExtendedProvider provider;
    private final UserManager userManager;
    private final ErrorInfoConverter errorInfoConverter;

    private boolean             invalidated;
    private String              query;
    private UserState           userState;
    private SearchNavigator     navigator;
    /**
     * Holds the only in-flight search; stopPrevSearch disposes it, so at most one result stream
     * can publish states.
     */
    private Disposable  searchDisposable;

    private CompositeDisposable      viewSubscription = new CompositeDisposable();
    private PublishSubject<String>   querySubject     = PublishSubject.create();
    /**
     * BehaviorSubject keeps the last State, so a view bound after a search has finished still
     * receives its result.
     */
    private BehaviorSubject<State>   stateSubject     = BehaviorSubject.create();


    public SearchExtendedController(SearchExtendedProvider provider, PurchaseResultsNotifier purchaseResultsNotifier,
                                    UserManager userManager, ErrorInfoConverter errorInfoConverter) {
        this.provider          = provider;
        this.userManager       = userManager;
        this.errorInfoConverter = errorInfoConverter;

        observeUserStateChanges(userManager);
        observePurchaseResults(purchaseResultsNotifier);
    }

    private void observeUserStateChanges(UserManager userManager) {
        addDisposableSubscription(
            userManager.getUserStateChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userState -> {
                    // Stores the state for click handling, then re-runs or flags the search;
                    // errors from this stream are ignored.
                    this.userState = userState;
                    invalidate();
                }, e -> {})
        );
    }

    private void observePurchaseResults(PurchaseResultsNotifier purchaseResultsNotifier) {
        addDisposableSubscription(
                purchaseResultsNotifier.getPurchaseResults()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(paymentResult -> {
                            // Failed purchase results are ignored; only an ok result invalidates
                            // the current results.
                            if (paymentResult.isOk()) {
                                invalidate();
                            }
                        }, e -> {})
        );
    }

    @Override
    public void bindView(SearchExtendedView view) {
        super.bindView(view);

        // performSearch may publish State lambdas from the io thread, so they are moved to the
        // main thread before they touch the view. The subscription lives in viewSubscription and
        // ends in unbindView.
        viewSubscription.add(
                stateSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe( state -> state.apply(getView()) )
        );
    }

    @Override
    public void unbindView() {
        super.unbindView();
        viewSubscription.clear();
    }

    @Override
    public void start() {
        super.start();

        // Recreated on every start as a stoppable subscription. doOnNext sits before debounce, so
        // progress appears immediately for each emission. The filter checks the current query
        // field rather than the emitted value, so a query that became too short during the 400 ms
        // wait is dropped.
        addStoppableSubscription(
                querySubject.doOnNext(s -> stateSubject.onNext(SearchExtendedView::showProgress))
                        .debounce(SEARCH_DELAY, TimeUnit.MILLISECONDS)
                        .filter(s -> isValidQuery(this.query))
                        .subscribe(this::performSearch));

        // The prompt goes straight to the current view here instead of being published as a State.
        if (!isValidQuery(query)) {
            getView().showPrompt();
        }
        // Consumes the flag that invalidate sets while stopped, and re-issues the stored query
        // once.
        if (invalidated) {
            invalidated = false;
            if (isValidQuery(query)) {
                querySubject.onNext(query);
            }
        }
    }

    public void onQueryChanged(String query) {
        this.query = query;
        if (isValidQuery(query)) {
            querySubject.onNext(query);
        } else {
            // An invalid query cancels any running search so its result cannot overwrite the
            // prompt.
            stopPrevSearch();
            stateSubject.onNext(view -> getView().showPrompt());
        }
    }

    /**
     * Goes through querySubject, so a retry also shows progress and waits for the debounce.
     */
    public void retry() {
        if (isValidQuery(query)) {
            querySubject.onNext(query);
        }
    }

    private boolean isValidQuery(String query) {
        return query != null && query.trim().length() >= MIN_QUERY_LENGTH;
    }

    private void performSearch(String query) {
        stopPrevSearch();
        // Each emission of the user state stream stores that state and starts provider.search with
        // no type filter and a limit of 30. The State built here only runs later, when it is
        // delivered to the view. onErrorReturn turns a failure into an error State, so no error
        // reaches a subscriber that has no error handler.
        searchDisposable = userManager.gerUserState()
                .subscribeOn(Schedulers.io())
                .doOnNext(userState -> SearchExtendedController.this.userState = userState)
                .flatMap(s -> provider.search(query, null, 30))
                .map(grouped -> (State) view -> {
                    if (grouped.isEmpty()) {
                        getView().showEmpty();
                    } else {
                        getView().setData(grouped);
                    }
                })
                .onErrorReturn(e -> (State) view -> view.showError(errorInfoConverter.convert(e)))
                .subscribe(stateSubject::onNext);
    }

    private void stopPrevSearch() {
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }
    }

    @Override
    public void stop() {
        super.stop();
        // Cancels the running search in addition to whatever super.stop() ends.
        stopPrevSearch();
    }

    /**
     * Example: if a purchase completes while started, a State that calls onQueryChanged(query) is
     * published and runs once it is delivered to the bound view. If stopped, only the flag is set,
     * and start() repeats the query.
     */
    private void invalidate() {
        if (isStarted()) {
            stateSubject.onNext(view -> onQueryChanged(query));
        } else {
            invalidated = true;
        }
    }

    public void onChannelClicked(TvChannel channel) {
        if (channel.isAvailable()) {
            navigator.openChannel(channel);
        } else {
            // userState is whichever value the user state observers or the last search stored. A
            // signed-in user is sent to buy the channel's first SVOD subscription; anyone else is
            // sent to authentication.
            if (userState.isLogged()) {
                DomainSubscription subscription = channel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD);
                navigator.openPurchase(subscription);
            } else {
                navigator.openAuth();
            }
        }
    }

    public void onAudioClicked(CompactAudio audio) {
        navigator.openAudio(audio);
    }

    public void onEpisodeItemClicked(EpisodeSearchItem item) {
        navigator.startEpisodePlayback(item);
    }

    public void onMemberClicked(Member member, SceneTransitionData transitionData) {
        navigator.openMember(member, transitionData);
    }

    public void onVideoClicked(CompactVideo video, SceneTransitionData transitionData) {
        navigator.openVideo(video, transitionData);
    }

    public void setNavigator(SearchNavigator navigator) {
        this.navigator = navigator;
    }

    public void onSearchGroupExpandClicked(String title, String query, SearchItemType type, SearchGroup group) {
        navigator.openSearchGroup(userState, query, title, type, group);
    }

    /**
     * A deferred view update; keeping updates as values lets stateSubject replay the latest one to
     * a view bound later.
     */
    private interface State {
        void apply(SearchExtendedView view);
    }

    /**
     * Builds a new controller on each createController call, and every controller shares the
     * dependencies given here.
     */
    public static class Factory implements ControllerFactory<SearchExtendedController> {

        private final SearchExtendedProvider provider;
        private final PurchaseResultsNotifier purchaseResultsNotifier;
        private final UserManager userManager;
        private final ErrorInfoConverter errorInfoConverter;

        public Factory(SearchExtendedProvider provider,
                       PurchaseResultsNotifier purchaseResultsNotifier,
                       UserManager userManager,
                       ErrorInfoConverter errorInfoConverter) {
            this.provider = provider;
            this.purchaseResultsNotifier = purchaseResultsNotifier;
            this.userManager = userManager;
            this.errorInfoConverter = errorInfoConverter;
        }

        @Override
        public SearchExtendedController createController() {
            return new SearchExtendedController(provider, purchaseResultsNotifier, userManager, errorInfoConverter);
        }
    }
}
