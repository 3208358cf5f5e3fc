/*
 * Base for a parental control manager that turns settings into a restriction strategy and then
 * into a state of type S. When the user is signed in with parental controls on, it uses the user's
 * settings; otherwise it uses the app configuration. Subclasses supply the strategy and state
 * factories plus the reset hooks. This class picks the source, calls the API to edit or remove
 * controls, and checks entered PINs. After a successful edit or removal it calls
 * resetParentalControl and invalidates the cached user state in ParentalControlStateManager. Two
 * PublishSubjects push out states passed to notifyStateChange and the results of PIN checks.
 */
package net.obretro.parentalcontrol;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.model.AgeLimit;
import net.obretro.model.Configuration;
import net.obretro.model.ParentalControlsResult;
import net.obretro.model.ParentalControlsState;
import net.obretro.parentalcontrol.pin.PinMatcher;
import net.obretro.parentalcontrol.pin.PinValidator;
import net.obretro.parentalcontrol.pin.PinVerificationResult;

public abstract class ParentalControlManager<S extends ParentalControlState, R extends BaseRestrictionsStrategy<?>> {

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;
    private final UserManager userManager;
    private final ParentalControlStateManager parentalControlStateManager;

    /**
     * PublishSubjects replay nothing, so subscribers see only states and PIN results emitted after
     * they subscribe.
     */
    private final PublishSubject<S> stateChangeSubject;
    private final PublishSubject<PinVerificationResult> pinVerificationSubject;

    /**
     * Last state sent to stateChangeSubject, kept so a repeat of an equal state is dropped.
     */
    private S lastReportedState;

    protected ParentalControlManager(ObretroApiService apiService, ConfigurationManager configurationManager,
                                     UserManager userManager, ParentalControlStateManager parentalControlStateManager) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
        this.userManager = userManager;
        this.parentalControlStateManager = parentalControlStateManager;

        stateChangeSubject = PublishSubject.create();
        pinVerificationSubject = PublishSubject.create();

        observeUserStateChanges();
    }

    private void observeUserStateChanges() {
        userManager.getUserStateChanges()
                .subscribe(userState -> {
                    // On each user state emission the subclass resets its per-user state first,
                    // and then the cached parental control data is invalidated.
                    resetUserState();
                    refreshState();
                });
    }

    abstract void resetUserState();

    abstract void resetParentalControl();

    public abstract void disableRestriction();

    public ParentalControlsEditor<S, R> editParentalControls() {
        return new ParentalControlsEditor<>(this);
    }

    /**
     * Each subscription resolves the strategy anew and wraps it with createState; whether the API
     * is called again depends on the cache in ParentalControlStateManager.
     */
    public Observable<S> getState() {
        return getStrategy()
                .map(this::createState);
    }

    public Observable<S> getFreshState() {
        return refreshState();
    }

    private Observable<S> refreshState() {
        // invalidate clears only data that has finished loading; a load already in progress is
        // kept and reused.
        parentalControlStateManager.invalidate();
        return getState();
    }

    public Observable<S> getStateChanges() {
        return stateChangeSubject;
    }

    abstract S createState(R strategy);

    Observable<R> getStrategy() {
        // Signed-out users always get the configuration-based strategy; the whole chain subscribes
        // on the io scheduler.
        return userManager.gerUserState()
                .flatMap(userState -> {
                    return userState.isLogged() ?
                            getUserStrategy() :
                            getDefaultStrategy();
                })
                .subscribeOn(Schedulers.io());
    }

    private Observable<R> getUserStrategy() {
        return parentalControlStateManager.getUsersState()
                .flatMap(usersParentalControlState -> {
                    // A signed-in user with controls disabled falls back to the same configuration
                    // strategy that a signed-out user gets.
                    if(usersParentalControlState.isEnabled()) {
                        R strategy = createStrategy(usersParentalControlState);
                        return Observable.just(strategy);
                    }
                    return getDefaultStrategy();
                });
    }

    private Observable<R> getDefaultStrategy() {
        return configurationManager.getConfiguration()
                        .map(this::createStrategy);
    }

    abstract void onStateChanged(R strategy);

    abstract R createStrategy(ParentalControlsState userParentalControlsState);

    abstract R createStrategy(Configuration configuration);

    Observable<Void> editParentalControls(AgeLimit ageLimit, String pinCode) {
        // The age limit is sent by its id; ageLimit must not be null here.
        return apiService.editParentalControls(ageLimit.getId(), pinCode)
                .compose(processParentalControlsResult());
    }

    Completable removeParentalControls() {
        return apiService.removeParentalControls()
                .compose(processParentalControlsResult())
                .as(Completable::fromObservable);
    }

    private ObservableTransformer<ParentalControlsResult, Void> processParentalControlsResult() {
        // doOnNext runs the reset and invalidation before flatMap turns the result into completion
        // or an error, so a failed result leaves local state untouched.
        return observable -> observable
                .doOnNext(parentalControlsResult -> {
                    if(parentalControlsResult.isSuccessful()) {
                        resetParentalControl();
                        refreshState();
                    }
                })
                .flatMap(parentalControlsResult -> {
                    if(parentalControlsResult.isSuccessful()) {
                        return Observable.empty();
                    } else {
                        // A failed result becomes a plain Exception carrying the server's message,
                        // which the caller receives as the error.
                        return Observable.error(new Exception(parentalControlsResult.getMessage()));
                    }
                });
    }

    void notifyStateChange(S state) {
        // equals compares the restriction flag and the strategy, so a state rebuilt from an equal
        // strategy with the same flag is not sent again; state must not be null.
        if(state.equals(lastReportedState)) {
            return;
        }

        lastReportedState = state;
        stateChangeSubject.onNext(state);
    }

    public Observable<PinVerificationResult> observePinVerification() {
        return pinVerificationSubject;
    }

    public Observable<PinVerificationResult> verify(String enteredPin, PinValidator pinValidator) {
        // Emits a success or an error result both to the caller and to observePinVerification
        // listeners. If the current state needs no PIN, only the caller gets an
        // IllegalStateException and the listeners get nothing.
        return getState()
                .subscribeOn(Schedulers.io())
                .flatMap(parentalControlState -> {

                    if(parentalControlState.isPinRequired()) {
                        // PinMatcher compares the entered text with the state's PIN under the
                        // given validator's rules and also supplies the error message on a
                        // mismatch.
                        PinMatcher pinMatcher = new PinMatcher(parentalControlState.getPinCode(), pinValidator);
                        if (pinMatcher.matches(enteredPin)) {
                            PinVerificationResult result = PinVerificationResult.success();
                            pinVerificationSubject.onNext(result);
                            return Observable.just(result);
                        } else {
                            PinVerificationResult result = PinVerificationResult.error(pinMatcher.getErrorMessage(enteredPin));
                            pinVerificationSubject.onNext(result);
                            return Observable.just(result);
                        }
                    } else {
                        return Observable.error(new IllegalStateException("Pin is not required"));
                    }
                });
    }
}
