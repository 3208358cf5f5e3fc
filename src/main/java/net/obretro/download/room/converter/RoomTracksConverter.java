/*
 * Flattens the video, audio and text track lists of a DownloadConfig into one list of stored track
 * rows. Each row is tagged with the type of the list it came from. The output holds all video
 * rows, then audio, then text, each in source order. DownloadConfigConverter regroups these rows
 * by the stored type.
 */
package net.obretro.download.room.converter;

import java.util.ArrayList;
import java.util.List;

import net.obretro.download.model.DownloadConfig;
import net.obretro.download.model.DownloadTrack;
import net.obretro.download.room.model.RoomTrack;
import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.TrackType;

public class RoomTracksConverter extends BaseConverter<DownloadConfig, List<RoomTrack>> {

    private final RoomTrackConverter tracksConverter;

    public RoomTracksConverter() {
        tracksConverter = new RoomTrackConverter();
    }

    @Override
    public List<RoomTrack> convert(DownloadConfig config) {
        List<RoomTrack> tracksList = new ArrayList<>();

        tracksList.addAll(convertTracks(config.getVideoTracks(), TrackType.VIDEO));
        tracksList.addAll(convertTracks(config.getAudioTracks(), TrackType.AUDIO));
        tracksList.addAll(convertTracks(config.getTextTracks(), TrackType.TEXT));

        return tracksList;
    }


    private List<RoomTrack> convertTracks(List<DownloadTrack> downloads, TrackType type) {
        List<RoomTrack> roomList = new ArrayList<>();
        // Each track list must be non-null. For example, two video tracks, one audio track and no
        // text tracks give three rows, typed VIDEO, VIDEO, AUDIO.
        for (DownloadTrack downloadTrack : downloads) {
            RoomTrack roomTrack = tracksConverter.convert(downloadTrack);
            roomTrack.type = type;
            roomList.add(roomTrack);
        }

        return roomList;
    }
}
