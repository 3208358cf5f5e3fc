/*
 * Checks a pin typed to unlock one restricted video or audio item against a pin fixed at creation.
 * `bindView` pushes the item's age restriction to the view right away. `validatePin` clears any
 * error first. On an exact match it disables the restriction, forwards the item to the navigator
 * by type and returns true; otherwise it sets the wrong-pin error and returns false. Instances
 * come only through `Factory` from a `Params` pair, and the view and navigator must be set before
 * `validatePin`.
 */
package net.obretro.parentalcontrol.restrictions;

import net.obretro.commons.controllers.Controller;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.RestrictedObjectHolder;

public class ParentalControlController implements Controller<ParentalControlView> {

    private final AgeRestrictionsManager ageRestrictionsManager;
    private final RestrictedObjectHolder objectHolder;
    private final String pin;

    private ParentalControlNavigator navigator;
    /**
     * Null after `unbindView` or `dispose`, so `validatePin` must not run in between.
     */
    private ParentalControlView view;

    private ParentalControlController(AgeRestrictionsManager ageRestrictionsManager, RestrictedObjectHolder objectHolder, String pin) {
        this.ageRestrictionsManager = ageRestrictionsManager;
        this.objectHolder = objectHolder;
        this.pin = pin;
    }


    @Override
    public void bindView(ParentalControlView view) {
        this.view = view;
        view.setAgeRestriction(objectHolder.getAgeRestriction());
    }

    @Override
    public void unbindView() {
        view = null;
    }

    @Override
    public void dispose() {
        view = null;
    }

    public void setNavigator(ParentalControlNavigator navigator) {
        this.navigator = navigator;
    }

    public boolean validatePin(String enteredPin) {
        // The error is cleared first, so a correct retry does not keep the previous message.
        view.clearError();

        if (isCorrectPin(enteredPin)) {
            ageRestrictionsManager.disableRestriction();
            switch (objectHolder.getType()) {
                case VIDEO:
                    // The cast relies on the holder's type matching the object's class.
                    navigator.proceedToVideo((CompactVideo) objectHolder.getObject());
                    break;
                case AUDIO:
                    navigator.proceedToAudio((CompactAudio) objectHolder.getObject());
                    break;
                default:
                    break;
            }
            // Returns true for any matching pin, even when the type falls to the default branch
            // and no navigation happens.
            return true;
        }
        // wrong pin
        view.setWrongPinError();
        return false;
    }

    public boolean isCorrectPin(String enteredPin) {
        // Exact, case-sensitive comparison. A null entered pin gives false, and "1234 " does not
        // match "1234".
        return pin.equals(enteredPin);
    }

    /**
     * Carries the holder and expected pin into `Factory`, which reads the private fields directly
     * because they share the outer class.
     */
    public static final class Params {

        private final RestrictedObjectHolder objectHolder;
        private final String pin;

        public Params(RestrictedObjectHolder objectHolder, String pin) {
            this.objectHolder = objectHolder;
            this.pin = pin;
        }
    }

    public static class Factory  implements ControllerFactory1<Params, ParentalControlController> {

        private final AgeRestrictionsManager ageRestrictionsManager;

        public Factory(AgeRestrictionsManager ageRestrictionsManager) {
            this.ageRestrictionsManager = ageRestrictionsManager;
        }

        @Override
        public ParentalControlController createController(Params param) {
            return new ParentalControlController(ageRestrictionsManager, param.objectHolder, param.pin);
        }
    }
}
