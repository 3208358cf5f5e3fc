/*
 * Virtual stream variant keyed by a string id, with string neighbour ids and an airing window in
 * seconds.
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

public class RawVirtualStream extends RawBaseStream {

    @SerializedName("virtual_id")
    public String virtualId;

    /**
     * Uses the same "next" and "prev" keys as RawDefaultStream but typed as String, so each class
     * must match its own response.
     */
    @SerializedName("next")
    public String nextId;

    @SerializedName("prev")
    public String previousId;

    @SerializedName("air_time_description")
    public String airTime;

    @SerializedName("start_timestamp")
    public int airStartTimeInSeconds;

    @SerializedName("end_timestamp")
    public int airEndTimeInSeconds;

}
