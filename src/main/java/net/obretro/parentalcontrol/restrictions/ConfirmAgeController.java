/*
 * Confirmation step for a single video. Proceed disables the restriction through the manager and
 * then opens that video through the navigator; cancel goes back. The factory binds a shared
 * manager to the video supplied at each creation. `setNavigator` must be called before either
 * click.
 */
package net.obretro.parentalcontrol.restrictions;

import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.commons.controllers.RxController;
import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.AgeRestrictionsManager;

public class ConfirmAgeController extends RxController<ConfirmAgeView> {

    private AgeRestrictionNavigator navigator;
    private final AgeRestrictionsManager ageRestrictionsManager;
    private final CompactVideo compactVideo;

    public ConfirmAgeController(AgeRestrictionsManager ageRestrictionsManager, CompactVideo compactVideo) {
        this.ageRestrictionsManager = ageRestrictionsManager;
        this.compactVideo = compactVideo;
    }

    public void setNavigator(AgeRestrictionNavigator navigator) {
        this.navigator = navigator;
    }

    public void onProceedClick() {
        // The restriction is disabled first, so it is already off by the time the video opens.
        ageRestrictionsManager.disableRestriction();
        navigator.proceedToVideo(compactVideo);
    }

    public void onCancelClick() {
        navigator.back();
    }

    /**
     * The video passed to `createController` becomes the only item this controller can open.
     */
    public static class Factory implements ControllerFactory1<CompactVideo, ConfirmAgeController> {

        private AgeRestrictionsManager ageRestrictionsManager;

        public Factory(AgeRestrictionsManager ageRestrictionsManager) {
            this.ageRestrictionsManager = ageRestrictionsManager;
        }

        @Override
        public ConfirmAgeController createController(CompactVideo video) {
            return new ConfirmAgeController(ageRestrictionsManager, video);
        }
    }
}
