/*
 * Drives a PIN prompt shown before an age-restricted video plays. A Factory built with an
 * AgeRestrictionsManager turns Params, holding the video and the expected PIN, into a controller.
 * The host binds a view, which at once shows the video's age limit, and sets a navigator.
 * validatePin compares the entered PIN: on a match it disables restrictions and hands the video to
 * the navigator, and otherwise it shows an error on the view.
 */
package net.obretro.parentalcontrol.restrictions;

import net.obretro.commons.controllers.Controller;
import net.obretro.commons.controllers.ControllerFactory1;
import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.AgeRestrictionsManager;

public class VideoInfoParentalControlController implements Controller<VideoInfoParentalControlView> {

    private final String pin;
    private final CompactVideo video;

    private final AgeRestrictionsManager ageRestrictionsManager;

    private VideoInfoParentalControlView view;
    private VideoParentalControlNavigator navigator;

    private VideoInfoParentalControlController(AgeRestrictionsManager ageRestrictionsManager, CompactVideo video, String pin) {
        this.ageRestrictionsManager = ageRestrictionsManager;
        this.video = video;
        this.pin = pin;
    }

    @Override
    public void bindView(VideoInfoParentalControlView view) {
        this.view = view;

        view.setAgeRestriction(video.getAgeRestriction());
    }

    @Override
    public void unbindView() {
        this.view = null;
    }

    @Override
    public void dispose() {
        this.view = null;
    }

    public void setNavigator(VideoParentalControlNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Must be called while a view is bound and after setNavigator, because both are used without
     * null checks. Any earlier error is cleared first, so a retry after a wrong PIN starts with no
     * error shown.
     */
    public boolean validatePin(String pin) {
        view.clearError();
        if (isCorrectPin(pin)) {
            ageRestrictionsManager.disableRestriction();
            navigator.proceedToVideo(video);
            return true;
        } else {
            view.setWrongPinError();
            return false;
        }
    }

    public boolean isCorrectPin(String pin) {
        // Exact, case-sensitive comparison. The stored PIN must be non-null, while a null argument
        // simply yields false.
        return this.pin.equals(pin);
    }

    /**
     * Its private fields are still readable in Factory.createController, because nested classes
     * share access within the enclosing class.
     */
    public static final class Params {

        private final String pin;
        private final CompactVideo video;

        public Params(CompactVideo video, String pin) {
            this.video = video;
            this.pin = pin;
        }
    }

    public static class Factory implements ControllerFactory1<Params, VideoInfoParentalControlController> {

        private final AgeRestrictionsManager ageRestrictionsManager;

        public Factory(AgeRestrictionsManager ageRestrictionsManager) {
            this.ageRestrictionsManager = ageRestrictionsManager;
        }

        @Override
        public VideoInfoParentalControlController createController(Params config) {
            return new VideoInfoParentalControlController(ageRestrictionsManager, config.video, config.pin);
        }
    }
}
