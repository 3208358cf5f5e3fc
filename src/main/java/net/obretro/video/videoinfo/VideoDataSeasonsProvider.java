/*
 * Declares one contract that maps a parent video to an observable stream of its series data.
 */
package net.obretro.video.videoinfo;

import io.reactivex.Observable;

import net.obretro.core.providers.SeriesData;
import net.obretro.model.Video;

public interface VideoDataSeasonsProvider {

    Observable<SeriesData> getSeasons(Video parentVideo);
}
