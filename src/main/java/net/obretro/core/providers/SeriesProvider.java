/*
 * Loads series data as RxJava Observables, starting from an id, a full model or a raw model. Audio
 * ids and Audio objects use getAudioSeries, while the RawAudio overload is named getSeries.
 */
package net.obretro.core.providers;

import io.reactivex.Observable;

import net.obretro.model.Audio;
import net.obretro.model.Video;
import net.obretro.model.raw.RawAudio;
import net.obretro.model.raw.RawVideo;

public interface SeriesProvider {

    Observable<SeriesData> getSeries(int videoId);

    Observable<SeriesData> getSeries(Video video);

    Observable<SeriesData> getSeries(RawVideo rawVideo);

    Observable<SeriesData> getAudioSeries(int audioId);

    Observable<SeriesData> getAudioSeries(Audio audio);

    Observable<SeriesData> getSeries(RawAudio rawAudio);
}
