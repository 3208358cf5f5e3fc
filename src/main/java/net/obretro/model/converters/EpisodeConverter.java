/*
 * Copies a raw episode into an Episode and converts its duration, watch progress and release
 * timestamp from seconds to milliseconds.
 */
package net.obretro.model.converters;

import java.util.concurrent.TimeUnit;

import net.obretro.model.Episode;
import net.obretro.model.WatchHistory;
import net.obretro.model.raw.RawEpisode;

public class EpisodeConverter extends BaseConverter<RawEpisode, Episode> {

    @Override
    public Episode convert(RawEpisode rawEpisode) {
        Episode episode = new Episode();
        episode.id = rawEpisode.id;
        episode.image = rawEpisode.image;
        episode.isEmbed = rawEpisode.isEmbed;
        episode.title = rawEpisode.title;
        episode.titleOriginal = rawEpisode.titleOriginal;
        // A positive millisecond duration wins; otherwise the seconds field is scaled, so
        // durationMs 0 with duration 90 gives 90,000 ms.
        if (rawEpisode.durationMs > 0) {
            episode.durationMs = rawEpisode.durationMs;
        } else {
            episode.durationMs = TimeUnit.SECONDS.toMillis(rawEpisode.duration);
        }
        episode.description = rawEpisode.description;
        episode.order = rawEpisode.order;
        // Without raw watch history the episode's watchHistory is left untouched. Percent is
        // copied as is, not derived from position and duration.
        if (rawEpisode.watchHistory != null) {
            episode.watchHistory = new WatchHistory();
            episode.watchHistory.positionMs = TimeUnit.SECONDS.toMillis(rawEpisode.watchHistory.progress);
            episode.watchHistory.durationMs = TimeUnit.SECONDS.toMillis(rawEpisode.watchHistory.duration);
            episode.watchHistory.percent = rawEpisode.watchHistory.percent;
        }
        // Uses the same seconds-to-milliseconds scaling as the durations above.
        episode.releaseDateTimestamp = TimeUnit.SECONDS.toMillis(rawEpisode.timestamp);
        return episode;
    }
}
