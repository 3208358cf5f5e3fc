/*
 * Backs an age-restriction prompt for one held video or audio item. `start` only shows content.
 * Accept lifts the restriction through the manager and then forwards the held object to the
 * navigator according to its type; decline goes back. The constructor is private, so instances
 * come only from the nested `Factory`. The factory pairs a shared `AgeRestrictionsManager` with
 * the holder passed at each creation.
 */
package net.obretro.parentalcontrol.restrictions;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.RestrictedObjectHolder;

public class AgeRestrictionController extends RxController<AgeRestrictionView> {

    private final AgeRestrictionsManager ageRestrictionsManager;
    private final RestrictedObjectHolder objectHolder;
    private AgeRestrictionNavigator navigator;

    private AgeRestrictionController(AgeRestrictionsManager ageRestrictionsManager, RestrictedObjectHolder objectHolder) {
        this.ageRestrictionsManager = ageRestrictionsManager;
        this.objectHolder = objectHolder;
    }

    @Override
    public void start() {
        super.start();
        getView().showContent();
    }

    public void setNavigator(AgeRestrictionNavigator navigator) {
        this.navigator = navigator;
    }

    public void onAcceptClick() {
        // The restriction is lifted before navigating, and it is lifted even for types that fall
        // to the default branch.
        ageRestrictionsManager.disableRestriction();
        switch (objectHolder.getType()) {
            case VIDEO:
                // The cast relies on the holder's type matching the object's class; a mismatch
                // throws `ClassCastException`.
                navigator.proceedToVideo((CompactVideo) objectHolder.getObject());
                break;
            case AUDIO:
                navigator.proceedToAudio((CompactAudio) objectHolder.getObject());
                break;
            // Any other type leaves the restriction disabled but navigates nowhere.
            default:
                break;
        }
    }

    public void onDeclineClick() {
        navigator.back();
    }

    /**
     * Keeps one manager for every controller it creates; each call gets its own holder.
     */
    public static class Factory implements ControllerFactory1<RestrictedObjectHolder, AgeRestrictionController> {

        private final AgeRestrictionsManager ageRestrictionsManager;

        public Factory(AgeRestrictionsManager ageRestrictionsManager) {
            this.ageRestrictionsManager = ageRestrictionsManager;
        }

        @Override
        public AgeRestrictionController createController(RestrictedObjectHolder param) {
            return new AgeRestrictionController(ageRestrictionsManager, param);
        }
    }
}
