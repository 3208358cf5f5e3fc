/*
 * Maps a domain Episode to a stored episode row, copying id, title, image, order and release
 * timestamp, and putting durationMs into the row's duration. EpisodeConverter reverses this
 * mapping.
 */
package net.obretro.download.room.converter;

import net.obretro.download.room.model.RoomEpisode;
import net.obretro.model.Episode;
import net.obretro.model.converters.BaseConverter;

public class RoomEpisodeConverter extends BaseConverter<Episode, RoomEpisode> {

    @Override
    public RoomEpisode convert(Episode input) {
        RoomEpisode roomEpisode = new RoomEpisode();
        roomEpisode.id = input.id;
        roomEpisode.title = input.title;
        roomEpisode.image = input.image;
        roomEpisode.order = input.order;
        roomEpisode.duration = input.durationMs;
        roomEpisode.releaseDateTimestamp = input.releaseDateTimestamp;

        return roomEpisode;
    }
}
