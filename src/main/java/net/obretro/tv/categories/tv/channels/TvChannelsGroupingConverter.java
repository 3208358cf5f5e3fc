/*
 * Splits a flat channel list into display groups, putting each channel in exactly one group:
 * favorites if it is a favorite, otherwise its first genre, otherwise others. The output order is
 * the favorites row, then genre rows in the order each genre first appears, then the others row.
 * Empty favorites and others rows are left out, so empty input yields an empty list.
 */
package net.obretro.tv.categories.tv.channels;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.obretro.model2.Genre;
import net.obretro.model2.TvChannel;

import rx.functions.Func1;

public class TvChannelsGroupingConverter implements Func1<List<TvChannel>, List<TvChannelsGroup>> {

    public List<TvChannelsGroup> group(List<TvChannel> channels) {
        // Gives callers outside Rx the same grouping under a plain name.
        return call(channels);
    }

    @Override
    public List<TvChannelsGroup> call(List<TvChannel> channels) {
        List<TvChannelsGroup> result = new ArrayList<>();
        // variables for genres
        Map<Genre, List<TvChannel>> categories = new LinkedHashMap<>();
        // variables for favorite category
        List<TvChannel> favorites = new ArrayList<>();
        // variables for others channels that doesn't have genres
        List<TvChannel> others = new ArrayList<>();

        for (TvChannel channel : channels) {
            // The favorite check comes first, so a favorite channel with genres appears only in
            // the favorites row.
            if (channel.isFavorite()) {
                favorites.add(channel);
            } else if (channel.hasGenres()) {
                // only the first genre of a channel is used for grouping
                Genre genre = channel.getFirstGenre();
                // Genre is the map key, so channels join a row when their genres are equal by
                // equals and hashCode.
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

        // add favorites
        if (!favorites.isEmpty()) {
            result.add(new TvChannelsGroup(TvChannelsGroup.Type.FAVORITES, favorites));
        }
        // add genres channels
        for (Map.Entry<Genre, List<TvChannel>> entry : categories.entrySet()) {
            Genre genre = entry.getKey();
            List<TvChannel> genreChannels = entry.getValue();

            result.add(new TvChannelsGroup(TvChannelsGroup.Type.CATEGORY, genre.getTitle(), genreChannels));
        }
        // add others
        if (!others.isEmpty()) {
            result.add(new TvChannelsGroup(TvChannelsGroup.Type.OTHERS, others));
        }

        return result;
    }
}
