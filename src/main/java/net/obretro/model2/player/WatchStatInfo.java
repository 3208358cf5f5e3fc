/*
 * Carries the watch statistics settings read from JSON: three strings returned as the start, stop
 * and play URLs, and a reporting interval taken from call_interval.
 */
package net.obretro.model2.player;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

@Parcel
public class WatchStatInfo {
    @SerializedName("call_interval")
    public int intervalInSeconds;

    public String start;
    public String stop;
    public String play;

    public long getIntervalInMillis() {
        // Converts whole seconds to milliseconds as a long, so 30 gives 30000, and large values
        // don't overflow an int.
        return TimeUnit.SECONDS.toMillis(intervalInSeconds);
    }

    public String getStartUrl() {
        return start;
    }

    public String getStopUrl() {
        return stop;
    }

    public String getPlayUrl() {
        return play;
    }

    @Override
    public String toString() {
        return "WatchStatInfo: interval = " + intervalInSeconds + " seconds"
                + "\n\tstart = '" + start + "'"
                + "\n\tstop  = '" + stop + "'"
                + "\n\tplay  = '" + play + "'";
    }
}
