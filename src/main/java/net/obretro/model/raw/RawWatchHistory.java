/*
 * Watch progress as plain ints: progress, percent and duration, each 0 when absent.
 */
package net.obretro.model.raw;

@SuppressWarnings("unused")
public class RawWatchHistory {

    public int progress;

    public int percent;

    public int duration;

}
