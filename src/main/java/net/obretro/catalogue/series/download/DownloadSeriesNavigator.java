/*
 * Navigation actions the downloads series controller calls, on top of the episode playback that
 * SeriesNavigator supplies.
 */
package net.obretro.catalogue.series.download;

import net.obretro.catalogue.series.SeriesNavigator;
import net.obretro.model.Video;

public interface DownloadSeriesNavigator extends SeriesNavigator {
    void startPurchase(Video video);

    void openDownloadSettings();

    void close();

    void openVideo(Video video);

    void openAllEpisodes(Video video);
}
