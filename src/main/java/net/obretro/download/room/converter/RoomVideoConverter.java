/*
 * Maps a domain Video to a stored video row, copying id, title and the series flag, storing the
 * image URL string and taking duration from getDuration. The video's image must be non-null.
 */
package net.obretro.download.room.converter;

import net.obretro.download.room.model.RoomVideo;
import net.obretro.model.Video;
import net.obretro.model.converters.BaseConverter;

public class RoomVideoConverter extends BaseConverter<Video, RoomVideo> {

    @Override
    public RoomVideo convert(Video video) {
        RoomVideo roomVideo = new RoomVideo();
        roomVideo.id = video.id;
        roomVideo.title = video.title;
        roomVideo.image = video.image.getUrl();
        roomVideo.duration = video.getDuration();
        roomVideo.isSeries = video.isSeries;

        return roomVideo;
    }
}
