/*
 * Makes sure a channel group list contains a favorite group. It copies the input and, when no
 * group is marked favorite, inserts a synthetic empty favorite group at the front.
 */
package net.obretro.model.converters;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.TvChannelGroup;

public class TvChannelGroupSanitizer {

    private static final String AUX_GENRE = "AUX_GENRE";
    private static final int FAVORITE_CHANNEL_GROUP_ID = -1;

    /**
     * The input list is never changed. An existing favorite group stays where it is. Example: [A,
     * B] with neither favorite gives [favorite, A, B], and [A, Fav] is returned as an equal copy.
     */
    public List<TvChannelGroup> sanitize(List<TvChannelGroup> groups) {
        List<TvChannelGroup> sanitizedGroups = new ArrayList<>(groups);

        TvChannelGroup favoriteGroup = null;
        for (TvChannelGroup group : groups) {
            if (group.isFavorite()) {
                favoriteGroup = group;
                break;
            }
        }

        if (favoriteGroup == null) {
            sanitizedGroups.add(0, createFavoriteGroup());
        }

        return sanitizedGroups;
    }

    /**
     * The synthetic group has id -1, a null title, type AUX_GENRE, an empty list of channels that
     * can be changed, and favorite set to true.
     */
    public static TvChannelGroup createFavoriteGroup() {
        return new TvChannelGroup(
                FAVORITE_CHANNEL_GROUP_ID,
                null,
                AUX_GENRE,
                new ArrayList<>(),
                true
        );
    }

}
