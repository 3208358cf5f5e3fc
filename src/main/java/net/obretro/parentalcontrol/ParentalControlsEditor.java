/*
 * Builder for changing parental controls through a ParentalControlManager. Callers set an age
 * limit and a PIN and then call edit, or they call remove. Any value left unset is filled from the
 * current strategy before the API call, and the edit fails if either value is still missing after
 * that.
 */
package net.obretro.parentalcontrol;

import android.util.Pair;

import io.reactivex.Completable;
import io.reactivex.Observable;

import net.obretro.model.AgeLimit;

public class ParentalControlsEditor<S extends ParentalControlState, R extends BaseRestrictionsStrategy<?>> {

    private final ParentalControlManager<S, R> manager;

    private AgeLimit ageLimit;
    private String pinCode;

    ParentalControlsEditor(ParentalControlManager<S, R> manager) {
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
        return getInput()
                .flatMap(ageRestrictionPair -> manager.editParentalControls(ageRestrictionPair.first, ageRestrictionPair.second))
                .as(Completable::fromObservable);
    }

    private Observable<Pair<AgeLimit, String>> getInput() {
        // When both values are already set, the strategy is never fetched.
        return isValidInput() ?
                createInput() :
                prepareInput();
    }

    private boolean isValidInput() {
        return ageLimit != null && pinCode != null;
    }

    private Observable<Pair<AgeLimit, String>> createInput() {
        return Observable.just(
                new Pair<>(ageLimit, pinCode)
        );
    }

    private Observable<Pair<AgeLimit, String>> prepareInput() {
        return Observable.just(new Pair<>(ageLimit, pinCode))
                .zipWith(manager.getStrategy(), (inputPair, strategy) -> {
                    AgeLimit ageLimit = (inputPair.first == null) ?
                            strategy.getAgeLimit() :
                            inputPair.first;
                    String pinCode = (inputPair.second == null) ?
                            strategy.getPinCode() :
                            inputPair.second;
                    return new Pair<>(ageLimit, pinCode);
                })
                .flatMap(ageLimitStringPair -> {
                    // Checked after merging, so this error means neither the input nor the
                    // strategy supplied the value.
                    if (ageLimitStringPair.first == null) {
                        return Observable.error(new Exception("Age ageLimit input parameter is missing."));
                    }

                    if (ageLimitStringPair.second == null) {
                        return Observable.error(new Exception("PIN code input parameter is missing."));
                    }

                    return Observable.just(ageLimitStringPair);
                });
    }

}
