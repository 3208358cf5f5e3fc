/*
 * Creates a new stored download row from a DownloadConfig plus the episode, video or audiobook
 * being downloaded. The three public overloads only choose the object id, type and parent id. They
 * share one builder that sets identity, status, user and locale, and copies stream, DRM and
 * predicted-size data when a config is given. For a standalone video or audiobook the parent id
 * equals the object id. An episode row points to its series instead, which is how
 * SeriesItemProvider finds the series from an episode's row.
 */
package net.obretro.download.room.converter;

import java.util.Locale;

import net.obretro.download.DownloadStatus;
import net.obretro.download.DownloadType;
import net.obretro.download.model.DownloadConfig;
import net.obretro.download.room.model.RoomDownload;
import net.obretro.download.room.model.RoomStream;
import net.obretro.model.Audio;
import net.obretro.model.Episode;
import net.obretro.model.Video;
import net.obretro.model.player.SecureInfo;

public class RoomDownloadConverter {

    /**
     * The caller supplies the type and the series id. For example, episode 42 of series 7 gives
     * objectId "42" and parentId "7".
     */
    public RoomDownload convert(DownloadConfig config,
                                Episode episode,
                                DownloadStatus status,
                                int userId,
                                Locale quality,
                                int parentId,
                                DownloadType type) {

        return convertInternal(config,
                String.valueOf(episode.id),
                type,
                status,
                userId,
                quality,
                String.valueOf(parentId));
    }


    /**
     * Video rows always get the VIDEO type and use the video id as both the object id and the
     * parent id.
     */
    public RoomDownload convert(DownloadConfig config, Video video, DownloadStatus status, int userId, Locale quality) {
        String objectId = String.valueOf(video.id);
        return convertInternal(config,
                objectId,
                DownloadType.VIDEO,
                status,
                userId,
                quality,
                objectId);
    }


    /**
     * Audiobook rows always get the AUDIOBOOK type and use the compact audio id as both the object
     * id and the parent id.
     */
    public RoomDownload convert(DownloadConfig config, Audio audio, DownloadStatus status, int userId, Locale quality) {
        String objectId = String.valueOf(audio.getCompactAudio().getId());
        return convertInternal(config,
                objectId,
                DownloadType.AUDIOBOOK,
                status,
                userId,
                quality,
                objectId);
    }


    private RoomDownload convertInternal(DownloadConfig config,
                                         String objectId,
                                         DownloadType type,
                                         DownloadStatus status,
                                         int userId,
                                         Locale quality,
                                         String parentId) {

        RoomDownload download = new RoomDownload();
        download.objectId = objectId;
        download.parentId = parentId;
        download.type = type;
        download.status = status;
        download.userId = userId;
        // The Locale passed in as quality is stored in the row's locale field.
        download.locale = quality;

        // With a null config the row gets no stream and no predicted size; only the identity and
        // status fields above are set.
        if (config != null) {
            RoomStream stream = new RoomStream();
            stream.media = config.getMedia();
            stream.mediaType = config.getMediaType();

            SecureInfo secureInfo = config.getSecureInfo();
            // The DRM fields stay unset when the config has no SecureInfo. On the way back,
            // DownloadConfigConverter rebuilds SecureInfo only when type and license server are
            // both present.
            if (secureInfo != null) {
                stream.secureType = secureInfo.getType();
                stream.licenseServer = secureInfo.getLicenseServer();
                stream.offlineLicenseKey = secureInfo.getOfflineLicenseKey();
            }

            download.stream = stream;
            download.predictedSize = config.getPredictedSize();
        }

        return download;
    }
}
