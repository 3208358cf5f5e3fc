/*
 * Rebuilds a DownloadConfig from a stored download row and its track rows. The stream fields
 * supply the media and optional DRM info. The track rows are grouped by type into video, audio and
 * text lists, and the storage row becomes a StorageSpec. These pieces, with the row's sizes and
 * prepared flag, go to the DownloadConfig constructor.
 */
package net.obretro.download.room.converter;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;

import net.obretro.download.model.DownloadConfig;
import net.obretro.download.model.DownloadTrack;
import net.obretro.download.room.model.RoomDownload;
import net.obretro.download.room.model.RoomStream;
import net.obretro.download.room.model.RoomTrack;
import net.obretro.model.player.SecureInfo;
import net.obretro.model.player.StorageSpec;
import net.obretro.model.player.TrackType;
import net.obretro.utils.LangUtils;

public class DownloadConfigConverter {

    private final RoomTrackConverter trackConverter;
    private final RoomStorageConverter storageConverter;

    public DownloadConfigConverter() {
        trackConverter = new RoomTrackConverter();
        storageConverter = new RoomStorageConverter();
    }

    public DownloadConfig convert(RoomDownload download, List<RoomTrack> tracks) {
        SecureInfo secureInfo = null;
        RoomStream roomStream = download.stream;
        // SecureInfo is built only when a secure type and a non-empty license server are both
        // stored; otherwise null is passed on. The row's stream must be non-null here.
        if (roomStream.secureType != null && LangUtils.isNotEmpty(roomStream.licenseServer)) {
            secureInfo = new SecureInfo(roomStream.secureType,
                    roomStream.licenseServer,
                    roomStream.offlineLicenseKey);
        }

        // Lists are created the first time a track of their type is seen, and tracks keep their
        // row order within a type. For example, rows VIDEO, AUDIO, VIDEO give a video list of two
        // and an audio list of one.
        EnumMap<TrackType, List<DownloadTrack>> tracksMap = new EnumMap<>(TrackType.class);
        for (RoomTrack track : tracks) {
            TrackType trackType = track.type;
            DownloadTrack downloadTrack = trackConverter.reverseConvert(track);

            List<DownloadTrack> trackList = tracksMap.get(trackType);
            if (trackList == null) {
                trackList = new ArrayList<>();
                tracksMap.put(trackType, trackList);
            }

            trackList.add(downloadTrack);
        }

        // A type with no rows has no map entry, so get returns null before sanitize is applied.
        List<DownloadTrack> videoTracks = LangUtils.sanitize(tracksMap.get(TrackType.VIDEO));
        List<DownloadTrack> audioTracks = LangUtils.sanitize(tracksMap.get(TrackType.AUDIO));
        List<DownloadTrack> textTracks = LangUtils.sanitize(tracksMap.get(TrackType.TEXT));

        // A null storage row gives a null StorageSpec.
        StorageSpec storageSpec = storageConverter.reverseConvert(download.storage);

        return new DownloadConfig(roomStream.media,
                roomStream.mediaType,
                videoTracks,
                audioTracks,
                textTracks,
                secureInfo,
                storageSpec,
                download.predictedSize,
                download.size,
                0,
                download.prepared);
    }
}
