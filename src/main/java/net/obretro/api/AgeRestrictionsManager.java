/*
 * Works out which age restriction applies to the current user and publishes it as State values. A
 * logged-in user's parental controls are fetched from the API together with the configuration.
 * When they are enabled they give a strategy with an age limit and a PIN; otherwise, and for
 * logged-out users, a default strategy uses the configuration's weakest age limit. The strategy
 * stream is built once, replayed and cached, and each strategy it emits is pushed to
 * stateChangeSubject, skipping values equal to the last one sent. disableRestriction lifts the
 * restriction for a set interval, while user changes and successful edits clear that and refetch.
 * ParentalControlsEditor fills a missing age limit or PIN from the current strategy before calling
 * the API.
 */
package net.obretro.api;

import android.util.Pair;

import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model2.AgeLimit;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Configuration;
import net.obretro.model2.ParentalControlsResult;
import net.obretro.model2.ParentalControlsState;
import net.obretro.model2.converters.ConfigurationHelper;
import net.obretro.model2.converters.ParentControlsStateConverter;
import net.obretro.model2.raw.RawParentalControlsState;

import rx.Completable;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class AgeRestrictionsManager {

    /**
     * Zero means no disable time is recorded, and isRestrictionEnabled then skips the interval
     * check.
     */
    private static final long UNDEFINED_DISABLE_TIME = 0;
    private static final long DEFAULT_DISABLE_INTERVAL_IN_MILLIS = TimeUnit.HOURS.toMillis(24);

    private RestrictionStrategy cachedStrategy;
    private long disableTimeMs = UNDEFINED_DISABLE_TIME;
    /**
     * Holds the disable time that reset cleared, so onStateChanged can bring it back if the
     * default strategy returns unchanged.
     */
    private long cachedDisableTimeMs = UNDEFINED_DISABLE_TIME;

    /**
     * Null means the next getStrategy call builds and connects a new fetch. refreshState and
     * stream errors set it back to null.
     */
    private ConnectableObservable<RestrictionStrategy> strategyObservable;

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;
    private final UserManager userManager;
    private final long disableIntervalMs;
    private final PublishSubject<State> stateChangeSubject;
    private State lastReportedState;

    public AgeRestrictionsManager(ObretroApiService apiService,
                                  ConfigurationManager configurationManager,
                                  UserManager userManager,
                                  long disableIntervalMs) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
        this.userManager = userManager;
        this.disableIntervalMs = disableIntervalMs;
        stateChangeSubject = PublishSubject.create();
        // Every user state change resets the disable time and refetches the strategy.
        observeUserStateChanges();
    }

    public AgeRestrictionsManager(ObretroApiService apiService,
                                  ConfigurationManager configurationManager,
                                  UserManager userManager) {
        this(apiService, configurationManager, userManager, DEFAULT_DISABLE_INTERVAL_IN_MILLIS);
    }

    private void observeUserStateChanges() {
        userManager.getUserStateChanges().subscribe(new Action1<UserState>() {
            @Override
            public void call(UserState userState) {
                reset();
            }
        });
    }

    public Observable<State> getState() {
        // The enabled flag is computed when each strategy passes through. A late subscriber to the
        // replayed stream gets the cached strategy with a freshly computed flag.
        return getStrategy().map(new Func1<RestrictionStrategy, State>() {
            @Override
            public State call(RestrictionStrategy internalState) {
                return new State(internalState, isRestrictionEnabled());
            }
        });
    }

    public Observable<State> getFreshState() {
        return refreshState();
    }

    private Observable<State> refreshState() {
        // Dropping the cache makes getState build and connect a new fetch right away, because
        // getStrategy runs while getState builds its map.
        strategyObservable = null;
        return getState();
    }

    public Observable<State> getStateChanges() {
        return stateChangeSubject;
    }

    private void reset() {
        // Example: a logged-out user lifts the restriction, then logs in with parental controls
        // off. The fetch yields an equal default strategy, so the saved time is restored and the
        // restriction stays lifted.
        cachedDisableTimeMs = disableTimeMs;
        disableTimeMs = UNDEFINED_DISABLE_TIME;
        refreshState();
    }

    private Observable<RestrictionStrategy> getStrategy() {
        if (strategyObservable != null) {
            return strategyObservable;
        }

        strategyObservable =
                userManager.gerUserState()
                        .flatMap(new Func1<UserState, Observable<RestrictionStrategy>>() {
                            @Override
                            public Observable<RestrictionStrategy> call(UserState userState) {
                                return userState.isLogged() ?
                                        getUserStrategy() :
                                        getDefaultStrategy();
                            }
                        })
                        .subscribeOn(Schedulers.io())
                        .share().replay();

        strategyObservable.subscribe(new Subscriber<RestrictionStrategy>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // After a failed fetch the cache is cleared, so the next caller retries instead of
                // getting the replayed error.
                strategyObservable = null;
            }

            @Override
            public void onNext(RestrictionStrategy strategy) {
                onStateChanged(strategy);
            }
        });

        // connect() starts the upstream, so the fetch runs even when no outside caller subscribes,
        // as with reset.
        strategyObservable.connect();

        return strategyObservable;
    }

    private void onStateChanged(RestrictionStrategy strategy) {
        // The disable time is restored only for a default strategy equal to the previous one; any
        // other strategy keeps it cleared.
        if (strategy.isDefault() && strategy.equals(cachedStrategy)) {
            disableTimeMs = cachedDisableTimeMs;
        }
        cachedStrategy = strategy;

        State state = new State(strategy, isRestrictionEnabled());
        notifyStateChange(state);
    }

    private boolean isRestrictionEnabled() {
        boolean enabled = true;
        // Example with the 24 h default (86,400,000 ms): lifted 23 h ago, the interval is
        // 82,800,000 ≤ 86,400,000, so the restriction is off; at 25 h it is on again. The flag
        // only changes when a State is next built, since no timer is involved.
        if (disableTimeMs != UNDEFINED_DISABLE_TIME) {
            long interval = System.currentTimeMillis() - disableTimeMs;
            if (interval <= disableIntervalMs) {
                enabled = false;
            }
        }
        return enabled;
    }

    private void onStateChanged() {
        // Recomputes the state over the cached strategy. A replay may deliver several strategies,
        // and notifyStateChange drops repeats. Errors are ignored here.
        getState().subscribe(new Subscriber<State>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(State state) {
                notifyStateChange(state);
            }
        });
    }

    private void notifyStateChange(State state) {
        // The first call always emits, because no State equals null.
        if (!state.equals(lastReportedState)) {
            lastReportedState = state;
            stateChangeSubject.onNext(state);
        }
    }

    private Observable<RestrictionStrategy> getUserStrategy() {
        // zipWith pairs the parental controls response with a configuration, which the converter
        // uses to turn the raw response into a ParentalControlsState.
        return apiService.parentalControlsState()
                .zipWith(configurationManager.getConfiguration(),
                        new Func2<RawParentalControlsState, Configuration, ParentalControlsState>() {
                            @Override
                            public ParentalControlsState call(RawParentalControlsState rawState,
                                                              Configuration configuration) {
                                ParentControlsStateConverter converter =
                                        new ParentControlsStateConverter(
                                                new ConfigurationHelper(configuration));
                                return converter.convert(rawState);
                            }
                        })
                .flatMap(new Func1<ParentalControlsState, Observable<RestrictionStrategy>>() {
                    @Override
                    public Observable<RestrictionStrategy> call(ParentalControlsState state) {
                        // Parental controls that are switched off fall back to the default
                        // strategy, as for a logged-out user.
                        return state.isEnabled() ?
                                Observable.just(
                                        RestrictionStrategy.createParentalControlsStrategy(state)) :
                                getDefaultStrategy();
                    }
                });
    }

    private Observable<RestrictionStrategy> getDefaultStrategy() {
        return configurationManager.getConfiguration()
                .map(new Func1<Configuration, RestrictionStrategy>() {
                    @Override
                    public RestrictionStrategy call(Configuration configuration) {
                        return RestrictionStrategy.createDefaultStrategy(configuration);
                    }
                });
    }

    public void disableRestriction() {
        // Stores the current wall-clock time and republishes the state with the restriction off
        // for disableIntervalMs.
        disableTimeMs = System.currentTimeMillis();
        onStateChanged();
    }

    public ParentalControlsEditor editParentalControls() {
        return new ParentalControlsEditor(this);
    }

    private Observable<Void> editParentalControls(AgeLimit newAgeLimit, String newPinCode) {
        return apiService.editParentalControls(newAgeLimit.getId(), newPinCode)
                .compose(processParentalControlsResult());
    }

    private Completable removeParentalControls() {
        return apiService.removeParentalControls()
                .compose(processParentalControlsResult())
                .toCompletable();
    }

    /**
     * On success, reset refetches the strategy (doOnNext runs before flatMap) and the stream
     * completes without values. On failure the result turns into an error carrying the server
     * message.
     */
    private Observable.Transformer<ParentalControlsResult, Void> processParentalControlsResult() {
        return new Observable.Transformer<ParentalControlsResult, Void>() {
            @Override
            public Observable<Void> call(Observable<ParentalControlsResult> observable) {
                return observable
                        .doOnNext(new Action1<ParentalControlsResult>() {
                            @Override
                            public void call(ParentalControlsResult result) {
                                if (result.isSuccessful()) {
                                    reset();
                                }
                            }
                        })
                        .flatMap(new Func1<ParentalControlsResult, Observable<Void>>() {
                            @Override
                            public Observable<Void> call(ParentalControlsResult result) {
                                return result.isSuccessful() ?
                                        Observable.<Void>empty() :
                                        Observable.<Void>error(new Exception(result.getMessage()));
                            }
                        });
            }
        };
    }

    /**
     * Picks the limit with the largest max age; on ties the first one stays. Example: max ages 6,
     * 12, 18 give 18. An empty list gives null, and a null limit makes allows() accept every
     * video.
     */
    private static AgeLimit getWeakestAgeLimit(List<AgeLimit> limits) {
        AgeLimit weakest = null;
        for (int i = 0; i < limits.size(); i++) {
            AgeLimit limit = limits.get(i);
            if (weakest == null || weakest.getMaxAge() < limit.getMaxAge()) {
                weakest = limit;
            }
        }
        return weakest;
    }

    /**
     * The age limit, whether a PIN is needed and which PIN, and whether it came from the default
     * path. The default strategy has no PIN; the parental one takes both values from the server
     * state.
     */
    private static class RestrictionStrategy {

        static RestrictionStrategy createDefaultStrategy(Configuration configuration) {
            List<AgeLimit> limits = configuration.getAgeLimits();
            AgeLimit weakestAgeLimit = getWeakestAgeLimit(limits);
            return new RestrictionStrategy(weakestAgeLimit, false, null, true);
        }

        static RestrictionStrategy createParentalControlsStrategy(ParentalControlsState state) {
            return new RestrictionStrategy(state.getAgeLimit(), true, state.getPinCode(), false);
        }

        private final AgeLimit ageLimit;
        private final boolean pinRequired;
        private final String pinCode;
        private final boolean isDefault;

        private RestrictionStrategy(AgeLimit ageLimit,
                                    boolean pinRequired,
                                    String pinCode,
                                    boolean isDefault) {
            this.ageLimit = ageLimit;
            this.pinRequired = pinRequired;
            this.pinCode = pinCode;
            this.isDefault = isDefault;
        }

        public AgeLimit getAgeLimit() {
            return ageLimit;
        }

        public boolean isPinRequired() {
            return pinRequired;
        }

        public String getPinCode() {
            return pinCode;
        }

        public boolean isDefault() {
            return isDefault;
        }

        private boolean allows(CompactVideo video) {
            // Videos without an age restriction always pass. Otherwise the comparison is strict:
            // with max age 18, a video restricted to 16 passes and one restricted to 18 does not.
            return ageLimit == null
                    || !video.hasAgeRestriction()
                    || ageLimit.getMaxAge() > video.getAgeRestriction();
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RestrictionStrategy that = (RestrictionStrategy) o;

            // All four fields count. This equality drives both the disable-time restore in
            // onStateChanged and the repeat check in notifyStateChange.
            return pinRequired == that.pinRequired
                    && isDefault == that.isDefault
                    && (ageLimit != null ? ageLimit.equals(that.ageLimit) : that.ageLimit == null)
                    && (pinCode != null ? pinCode.equals(that.pinCode) : that.pinCode == null);
        }

        @Override
        public int hashCode() {
            int result = ageLimit != null ? ageLimit.hashCode() : 0;
            result = 31 * result + (pinRequired ? 1 : 0);
            result = 31 * result + (pinCode != null ? pinCode.hashCode() : 0);
            result = 31 * result + (isDefault ? 1 : 0);
            return result;
        }
    }

    /**
     * A builder over one manager. Set an age limit and/or PIN, then edit() sends them; remove()
     * deletes parental controls.
     */
    public static class ParentalControlsEditor {

        private final AgeRestrictionsManager manager;
        private AgeLimit ageLimit;
        private String pinCode;

        public ParentalControlsEditor(AgeRestrictionsManager manager) {
            this.manager = manager;
        }

        public Completable remove() {
            return manager.removeParentalControls();
        }

        public ParentalControlsEditor ageLimit(AgeLimit ageLimit) {
            this.ageLimit = ageLimit;
            return this;
        }

        public ParentalControlsEditor pinCode(String pinCode) {
            this.pinCode = pinCode;
            return this;
        }

        public Completable edit() {
            // Completes once the API reports success, or fails with the server message or a
            // missing-input error.
            return getInput()
                    .flatMap(new Func1<Pair<AgeLimit, String>, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(Pair<AgeLimit, String> input) {
                            return manager.editParentalControls(input.first, input.second);
                        }
                    })
                    .toCompletable();
        }

        private Observable<Pair<AgeLimit, String>> getInput() {
            return isValidInput() ?
                    createInput() :
                    prepareInput();
        }

        private boolean isValidInput() {
            // When both values are set, the edit goes out without waiting for the current
            // strategy.
            return this.ageLimit != null && this.pinCode != null;
        }

        private Observable<Pair<AgeLimit, String>> createInput() {
            return Observable.just(new Pair<>(ageLimit, pinCode));
        }

        private Observable<Pair<AgeLimit, String>> prepareInput() {
            // Each null field is filled from the current strategy. Under the default strategy the
            // PIN is null, so an edit without a PIN ends in the "PIN code" error. The age limit
            // error comes up only when the strategy's limit is null as well.
            return Observable
                    .just(new Pair<>(ageLimit, pinCode))
                    .zipWith(manager.getStrategy(),
                            new Func2<Pair<AgeLimit, String>,
                                    RestrictionStrategy, Pair<AgeLimit, String>>() {
                                @Override
                                public Pair<AgeLimit, String> call(Pair<AgeLimit, String> input,
                                                                   RestrictionStrategy strategy) {
                                    AgeLimit preparedLimit = input.first == null ?
                                            strategy.getAgeLimit() :
                                            input.first;
                                    String pin = input.second == null ?
                                            strategy.getPinCode() :
                                            input.second;
                                    return new Pair<>(preparedLimit, pin);
                                }
                            })
                    .flatMap(new Func1<Pair<AgeLimit, String>,
                            Observable<Pair<AgeLimit, String>>>() {
                        @Override
                        public Observable<Pair<AgeLimit, String>> call(Pair<AgeLimit, String> input) {
                            return input.first == null ?
                                    Observable.<Pair<AgeLimit, String>>error(
                                            new Exception("Age ageLimit input parameter is missing.")) :
                                    input.second == null ?
                                            Observable.<Pair<AgeLimit, String>>error(
                                                    new Exception("PIN code input parameter is missing.")) :
                                            Observable.just(input);
                        }
                    });
        }
    }

    /**
     * Pairs a strategy with whether the restriction is currently on. Equal states are never
     * published twice.
     */
    public static class State {

        private final RestrictionStrategy restrictionStrategy;
        private final boolean restrictionEnabled;

        private State(RestrictionStrategy strategy, boolean restrictionEnabled) {
            this.restrictionStrategy = strategy;
            this.restrictionEnabled = restrictionEnabled;
        }

        public AgeLimit getAgeLimit() {
            return restrictionStrategy.getAgeLimit();
        }

        public boolean isPinRequired() {
            return restrictionStrategy.isPinRequired();
        }

        public String getPinCode() {
            return restrictionStrategy.getPinCode();
        }

        public boolean allows(CompactVideo video) {
            // While the restriction is lifted, every video passes whatever the strategy says.
            return !restrictionEnabled || restrictionStrategy.allows(video);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            State state = (State) o;

            return restrictionEnabled == state.restrictionEnabled &&
                    restrictionStrategy.equals(state.restrictionStrategy);

        }

        @Override
        public int hashCode() {
            int result = restrictionStrategy.hashCode();
            result = 31 * result + (restrictionEnabled ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "restriction enabled = " + restrictionEnabled + ", " + restrictionStrategy;
        }
    }

}
