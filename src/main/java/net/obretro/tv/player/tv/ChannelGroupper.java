/*
 * Splits a channel list into display groups keyed by id, in the order favorites, then one group
 * per first genre in order of first appearance, then others. Each channel lands in exactly one
 * group: being a favorite wins over having a genre, and only the first genre counts.
 */
package net.obretro.tv.player.tv;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.obretro.model2.Genre;
import net.obretro.model2.TvChannel;

class ChannelGroupper {
    static final int FAVORITES_GROUP_ID = -1;
    static final int UNCATEGORIZED_GROUP_ID = -2;

    LinkedHashMap<Integer, ChannelGroup> group(List<TvChannel> channels) {
        LinkedHashMap<Integer, ChannelGroup> result = new LinkedHashMap<>();

        List<TvChannel> favorites = new ArrayList<>();
        List<TvChannel> others = new ArrayList<>();
        // LinkedHashMap keeps genres in the order their first channel appears; Genre's equals and
        // hashCode decide which channels share a list.
        Map<Genre, List<TvChannel>> categories = new LinkedHashMap<>();

        for (TvChannel channel: channels) {
            if (channel.isFavorite()) {
                favorites.add(channel);
            } else if (channel.hasGenres()) {
                Genre genre = channel.getFirstGenre();
                List<TvChannel> genreChannels = categories.get(genre);
                if (genreChannels == null) {
                    genreChannels = new ArrayList<>();
                    categories.put(genre, genreChannels);
                }
                genreChannels.add(channel);
            } else {
                others.add(channel);
            }
        }

        // The favorites and others groups are added even when empty, and TvConfig later looks them
        // up by these ids.
        result.put(FAVORITES_GROUP_ID, new ChannelGroup(FAVORITES_GROUP_ID, favorites));
        for (Map.Entry<Genre, List<TvChannel>> entry : categories.entrySet()) {
            Genre genre = entry.getKey();
            List<TvChannel> genreChannels = entry.getValue();
            // Genre groups are put after favorites and before others, so iterating the result
            // gives the display order.
            result.put(genre.getId(), new ChannelGroup(genre, genreChannels));
        }
        result.put(UNCATEGORIZED_GROUP_ID, new ChannelGroup(UNCATEGORIZED_GROUP_ID, others));

        return result;
    }

}
