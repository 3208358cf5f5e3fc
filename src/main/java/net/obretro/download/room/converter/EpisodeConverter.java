/*
 * Maps a stored episode row to a domain Episode, copying id, title, image, order and release
 * timestamp, and putting the row's duration into durationMs. RoomEpisodeConverter does the
 * opposite mapping.
 */
package net.obretro.download.room.converter;

import net.obretro.download.room.model.RoomEpisode;
import net.obretro.model.Episode;
import net.obretro.model.converters.BaseConverter;

public class EpisodeConverter extends BaseConverter<RoomEpisode, Episode> {

    @Override
    public Episode convert(RoomEpisode roomEpisode) {
        Episode episode = new Episode();
        episode.id = roomEpisode.id;
        episode.title = roomEpisode.title;
        episode.image = roomEpisode.image;
        episode.order = roomEpisode.order;
        episode.durationMs = roomEpisode.duration;
        episode.releaseDateTimestamp = roomEpisode.releaseDateTimestamp;

        return episode;
    }
}
