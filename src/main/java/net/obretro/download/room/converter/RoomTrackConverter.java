/*
 * Converts a single download track to and from its stored row, copying the period, group and track
 * indexes along with title, tag and value. DownloadTrack carries no type, so convert leaves the
 * row's type unset. RoomTracksConverter fills it in, and DownloadConfigConverter groups rows by
 * it.
 */
package net.obretro.download.room.converter;

import net.obretro.download.model.DownloadTrack;
import net.obretro.download.room.model.RoomTrack;

public class RoomTrackConverter extends BaseReverseConverter<DownloadTrack, RoomTrack> {

    @Override
    public RoomTrack convert(DownloadTrack downloadTrack) {
        RoomTrack roomTrack = new RoomTrack();
        roomTrack.title = downloadTrack.getTitle();
        roomTrack.tag = downloadTrack.getTag();
        roomTrack.value = downloadTrack.getValue();
        roomTrack.periodIndex = downloadTrack.getPeriodIndex();
        roomTrack.groupIndex = downloadTrack.getGroupIndex();
        roomTrack.trackIndex = downloadTrack.getTrackIndex();

        return roomTrack;
    }

    @Override
    public DownloadTrack reverseConvert(RoomTrack input) {
        // The constructor takes the three indexes first, then title, tag and value.
        return new DownloadTrack(input.periodIndex,
                input.groupIndex,
                input.trackIndex,
                input.title,
                input.tag,
                input.value);
    }
}
