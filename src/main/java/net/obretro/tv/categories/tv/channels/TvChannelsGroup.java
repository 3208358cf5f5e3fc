/*
 * Holds one row of the channel screen: its kind, an optional title and its channels. The
 * two-argument constructor leaves the title null; the converter uses it for favorites and others
 * groups, whose labels the fragment takes from resources.
 */
package net.obretro.tv.categories.tv.channels;

import java.util.List;

import net.obretro.model2.TvChannel;

public class TvChannelsGroup {

    public enum Type {
        FAVORITES, CATEGORY, OTHERS
    }

    private final Type type;
    private final String title;
    private final List<TvChannel> channels;

    public TvChannelsGroup(Type type, List<TvChannel> channels) {
        this(type, null, channels);
    }

    public TvChannelsGroup(Type type, String title, List<TvChannel> channels) {
        this.type = type;
        this.title = title;
        // The list reference is stored as passed, so later changes to that list show up in the
        // group.
        this.channels = channels;
    }

    public Type getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<TvChannel> getChannels() {
        return channels;
    }
}
