/*
 * Holds the five lists shown on the IWatch screen. The data provider fills it field by field and
 * also rewrites these same lists in place when it merges an update.
 */
package net.obretro.tv.categories.iwatch;

import java.util.List;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;

class IWatchData {

    List<CompactVideo> recommendedVideos;
    List<CompactVideo> watchHistory;
    List<CompactVideo> boughtVideos;
    List<CompactVideo> favoriteVideos;
    List<TvChannel> favoriteChannels;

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
     * True only when all five lists are empty. The lists are read in this order and stop at the
     * first non-empty one, so each list up to that point must be non-null.
     */
    boolean isEmpty() {
        return recommendedVideos.isEmpty() &&
               favoriteVideos.isEmpty() &&
               favoriteChannels.isEmpty() &&
               watchHistory.isEmpty() &&
               boughtVideos.isEmpty();
    }
}
