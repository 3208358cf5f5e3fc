/*
 * Extends the title check of the compact video diff so that watch-history items also rebind when
 * progress or series position changes. Content counts as the same only if three things hold. The
 * titles match. Both watch histories are absent, or both are present with equal percent. Both
 * series histories are absent, or both are present with equal season and episode ids.
 */
package net.obretro.catalogue.atv.iwatch.diff;

import java.util.List;

import net.obretro.model.CompactVideo;
import net.obretro.model.SeriesWatchHistory;
import net.obretro.model.WatchHistory;

public class WatchHistoryDiffCallback extends CompactVideoDiffCallback {

    public WatchHistoryDiffCallback(List<CompactVideo> oldData, List<CompactVideo> updatedData)
    {
        super(oldData, updatedData);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        boolean result = super.areContentsTheSame(oldItemPosition, newItemPosition);
        // The watch-history checks only run when the titles already match, because a title
        // mismatch already makes the contents differ.
        if (result) {
            CompactVideo oldVideo     = getOldData().get(oldItemPosition);
            CompactVideo updatedVideo = getUpdatedData().get(newItemPosition);
            WatchHistory history = oldVideo.getWatchHistory();
            WatchHistory updatedHistory = updatedVideo.getWatchHistory();

            if (history != null) {
                result = updatedHistory != null && history.percent == updatedHistory.percent;
            } else {
                result = updatedHistory == null;
            }

            // By this point updatedHistory is non-null, because the previous step leaves result
            // true for a non-null history only when updatedHistory is also non-null.
            if (result && history != null) {
                SeriesWatchHistory series = history.getSeriesHistory();
                SeriesWatchHistory updatedSeries = updatedHistory.getSeriesHistory();
                if (series != null) {
                    result = updatedSeries != null
                            && updatedSeries.seasonId == series.seasonId
                            && updatedSeries.episodeId == series.episodeId;
                } else {
                    result = updatedSeries == null;
                }
            }
        }
        return result;
    }
}
