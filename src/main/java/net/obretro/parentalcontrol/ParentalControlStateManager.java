/*
 * Caches the signed-in user's parental control state, which is loaded from the API and converted
 * with the current configuration, and shares one load among all callers. An atomic state moves
 * from unknown to loading when a load starts and to data when a value arrives. It goes back to
 * unknown on error, or when invalidate is called after data has arrived.
 */
package net.obretro.parentalcontrol;

import io.reactivex.Observable;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicReference;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.model.ParentalControlsState;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.converters.ParentControlsStateConverter;

public class ParentalControlStateManager {
    private enum State {
        STATE_UNKNOWN,
        STATE_LOADING,
        STATE_DATA
    }

    private AtomicReference<State> state = new AtomicReference<>(State.STATE_UNKNOWN);

    private ConnectableObservable<ParentalControlsState> stateObservable;

    private final ObretroApiService apiService;
    private final ConfigurationManager configurationManager;

    public ParentalControlStateManager(ObretroApiService apiService, ConfigurationManager configurationManager) {
        this.apiService = apiService;
        this.configurationManager = configurationManager;
    }

    void invalidate() {
        // compareAndSet clears only finished data; while loading, the call does nothing, so the
        // running load is still handed out.
        if (state.compareAndSet(State.STATE_DATA, State.STATE_UNKNOWN)) {
            stateObservable = null;
        }
    }

    Observable<ParentalControlsState> getUsersState() {
        // While loading or holding data, every caller gets the same replaying observable, so the
        // API is called once per load.
        if (state.get().equals(State.STATE_DATA) || state.get().equals(State.STATE_LOADING)) {
            return stateObservable;
        }

        state.set(State.STATE_LOADING);

        // zip waits for both the raw API state and the configuration before converting; replay
        // keeps emitted values for late subscribers.
        stateObservable = Observable
                .zip(apiService.parentalControlsState(),
                        configurationManager.getConfiguration(),
                        (rawState, configuration) -> {

                            ParentControlsStateConverter converter = new ParentControlsStateConverter(new ConfigurationHelper(configuration));
                            return converter.convert(rawState);
                        })
                .subscribeOn(Schedulers.io())
                .share()
                .replay();

        // This internal subscription only tracks the state; an error resets it to unknown so the
        // next call starts a fresh load.
        stateObservable.subscribe(
                parentalControlsState -> state.set(State.STATE_DATA),
                throwable -> state.set(State.STATE_UNKNOWN)
        );

        // connect starts the load at once, even if no outside caller ever subscribes.
        stateObservable.connect();

        return stateObservable;
    }


}
