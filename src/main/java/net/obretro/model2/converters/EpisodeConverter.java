/*
 * Copies a raw episode's id, image, embed flag and titles into a domain Episode, together with its
 * watch progress.
 */
package net.obretro.model2.converters;

import net.obretro.model2.Episode;
import net.obretro.model2.WatchHistory;
import net.obretro.model2.raw.RawEpisode;

public class EpisodeConverter extends BaseConverter<RawEpisode, Episode> {

    @Override
    public Episode convert(RawEpisode source) {
        Episode episode = new Episode();
        episode.id = source.id;
        episode.image = source.image;
        episode.isEmbed = source.isEmbed;
        episode.title = source.title;
        episode.titleOriginal = source.titleOriginal;

        // Watch history is built only when the raw episode has one, and series details are not set
        // here.
        if (source.watchHistory != null) {
            episode.watchHistory = new WatchHistory();
            episode.watchHistory.progress = source.watchHistory.progress;
            episode.watchHistory.percent = source.watchHistory.percent;
        }

        return episode;
    }
}
