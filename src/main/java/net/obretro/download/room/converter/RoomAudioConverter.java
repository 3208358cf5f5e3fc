/*
 * Stores an audiobook in the same RoomVideo row type used for videos. It reads id, title, duration
 * and image URL from the audio's compact form and the series flag from the audio itself.
 */
package net.obretro.download.room.converter;

import net.obretro.download.room.model.RoomVideo;
import net.obretro.model.Audio;
import net.obretro.model.converters.BaseConverter;

public class RoomAudioConverter extends BaseConverter<Audio, RoomVideo> {

    @Override
    public RoomVideo convert(Audio audio) {
        RoomVideo video = new RoomVideo();
        video.id = audio.getCompactAudio().getId();
        video.title = audio.getCompactAudio().getTitle();
        // The compact audio's image must be non-null, because its URL is read directly.
        video.image = audio.getCompactAudio().getImage().getUrl();
        video.duration = audio.getCompactAudio().getDuration();
        video.isSeries = audio.isSeries();

        return video;
    }
}
