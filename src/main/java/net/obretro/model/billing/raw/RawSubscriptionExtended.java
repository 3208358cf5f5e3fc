package net.obretro.model.billing.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds to RawSubscription a token id, totals for videos, audio and channels, and the grouped
 * video, audio and channel lists.
 */
public class RawSubscriptionExtended extends RawSubscription {

    @SerializedName("token_id")
    public int tokenId;

    @SerializedName("movies_count")
    public int videoTotalCount;

    @SerializedName("audio_count")
    public int audioTotalCount;

    /**
     * The channel total is read from "objects_count", matching the "objects" key that
     * RawTvChannelGroup uses for its channels.
     */
    @SerializedName("objects_count")
    public int channelTotalCount;

    @SerializedName("video_groups")
    public List<RawVideoGroup> videoGroups;

    @SerializedName("audio_groups")
    public List<RawAudioGroup> audioGroups;

    @SerializedName("channel_groups")
    public List<RawTvChannelGroup> channelGroups;
}
