/*
 * Holds the session tracking endpoints and call interval that Gson fills from JSON and Parceler
 * copies through WssTrackingInfo$$Parcelable. The fields stay public with no declared constructor
 * because that class sets them directly and calls the default constructor.
 */
package net.obretro.model.external;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

@Parcel
public class WssTrackingInfo {

    @SerializedName("call_interval")
    public int intervalInSeconds;
    public String play;
    public String stop;
    public String start;
    @SerializedName("session_id")
    public String sessionId;

    public String getStartUrl() {
        return start;
    }

    public String getStopUrl() {
        return stop;
    }

    public String getPlayUrl() {
        return play;
    }

    public long getUpdateInterval() {
        // Converts the seconds from call_interval to milliseconds, for example 30 becomes 30000.
        return TimeUnit.SECONDS.toMillis(intervalInSeconds);
    }

    public String getSessionId() {
        return sessionId;
    }

}
