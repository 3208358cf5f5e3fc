/*
 * Maps bitrate indexes to seek progress at 100 units each and back, rounding half up, so progress
 * 250 gives index 3.
 */
package net.obretro.views.bitrate;

public class BitrateUtils {

    public static final int SEEK_BAR_PROGRESS_STEP = 100;

    public static int convertSeekProgressToBitrateIndex(int seekProgress) {
        return (int) Math.round(seekProgress / (double) (SEEK_BAR_PROGRESS_STEP));
    }

    public static int convertBitrateIndexToSeekProgress(int bitrateIndex) {
        return bitrateIndex * SEEK_BAR_PROGRESS_STEP;
    }

}
