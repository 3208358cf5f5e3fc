/*
 * Fires a callback when a reported position comes within ten items of a list's end, unless no
 * callback is set or the manager is disabled.
 */
package net.obretro.catalogue.commons.views;

public class ThresholdPaginationManager {

    private static final int PAGINATION_THRESHOLD = 10;

    private boolean isDisabled;
    private Callback callback;

    /**
     * With count 50, position 41 gives 9 < 10 and fires, while position 40 gives 10 and does not.
     * Each call that qualifies fires again.
     */
    public void onPositionReceived(int count, int position) {
        if (callback != null
                && !isDisabled
                && count - position < PAGINATION_THRESHOLD) {
            callback.onThresholdExceeded();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public boolean isDisabled() {
        return isDisabled;
    }

    public interface Callback {

        void onThresholdExceeded();

    }

}
