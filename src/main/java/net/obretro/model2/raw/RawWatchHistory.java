/*
 * Holds watch progress as two ints, progress and percent; both stay 0 when their keys are missing.
 */
package net.obretro.model2.raw;

public class RawWatchHistory {
    public int progress;
    public int percent;
}
