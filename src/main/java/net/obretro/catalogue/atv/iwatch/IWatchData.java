/*
 * Holds one snapshot of the page: the user state and five item lists, filled directly through
 * package-private fields by the provider and rewritten in place by its update step.
 */
package net.obretro.catalogue.atv.iwatch;

import java.util.List;

import net.obretro.api.UserState;
import net.obretro.model.CompactVideo;
import net.obretro.model.TvChannel;

class IWatchData {

    UserState userState;

    List<CompactVideo> watchHistory;
    List<CompactVideo> recommendedVideos;
    List<CompactVideo> favoriteVideos;
    List<CompactVideo> boughtVideos;
    List<TvChannel> favoriteChannels;

    public UserState getUserState() {
        return userState;
    }

    List<CompactVideo> getWatchHistory() {
        return watchHistory;
    }

    List<CompactVideo> getRecommendedVideos() {
        return recommendedVideos;
    }

    List<CompactVideo> getFavoriteVideos() {
        return favoriteVideos;
    }

    List<CompactVideo> getBoughtVideos() {
        return boughtVideos;
    }

    List<TvChannel> getFavoriteChannels() {
        return favoriteChannels;
    }

    /**
     * True only if all five lists are empty; each list is dereferenced, so none may be null.
     */
    boolean isEmpty() {
        return recommendedVideos.isEmpty()
                && favoriteVideos.isEmpty()
                && favoriteChannels.isEmpty()
                && watchHistory.isEmpty()
                && boughtVideos.isEmpty();
    }
}
