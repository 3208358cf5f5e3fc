/*
 * Opens the download-series screen, with one overload for video and one for audio.
 */
package net.obretro.navigation;

import android.content.Context;

import net.obretro.model.Audio;
import net.obretro.model.Video;

public interface DownloadSeriesNavigation {

    void openDownloadSeries(Context context, Video video);

    void openDownloadSeries(Context context, Audio audio);

}
