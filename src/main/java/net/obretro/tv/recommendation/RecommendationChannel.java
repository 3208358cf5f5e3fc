/*
 * Immutable pair of a display title and a ChannelType, where the type decides which data feed
 * fills the preview channel and what its input id is.
 */
package net.obretro.tv.recommendation;

public class RecommendationChannel {

    public enum ChannelType {
        RECOMMENDED,
        HISTORY,
        FAVORITE_CHANNELS,
        PREMIERES
    }

    private final String title;
    private final ChannelType channelType;

    public RecommendationChannel(String title, ChannelType type) {
        this.title = title;
        channelType = type;
    }

    public String getTitle() {
        return title;
    }

    public ChannelType getChannelType() {
        return channelType;
    }
}
