/*
 * Subscription with the channel and video groups it covers; the count fields are read separately
 * from the groups and are not computed from them.
 */
package net.obretro.model2.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawSubscriptionExtended extends RawSubscription {
    @SerializedName("channel_groups")
    public List<RawChannelGroup> channelGroups;
    @SerializedName("video_groups")
    public List<RawVideoGroup> videoGroups;
    @SerializedName("objects_count")
    public int channelTotalCount;
    @SerializedName("movies_count")
    public int videoTotalCount;
}
