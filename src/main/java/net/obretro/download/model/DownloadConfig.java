/*
 * Bundles the settings for one media download into a value with only final fields: the media
 * string and type, the chosen video, audio and text tracks, secure info, storage, two sizes, a
 * start time and a prepared flag. Every field is set once in the constructor and only read
 * afterwards. The track lists are stored by reference, so later changes a caller makes to those
 * lists show through the getters.
 */
package net.obretro.download.model;

import java.util.List;

import net.obretro.model.player.MediaType;
import net.obretro.model.player.SecureInfo;
import net.obretro.model.player.StorageSpec;

public class DownloadConfig {

    private final String media;
    private final MediaType mediaType;
    private final List<DownloadTrack> videoTracks;
    private final List<DownloadTrack> audioTracks;
    private final List<DownloadTrack> textTracks;
    private final SecureInfo secureInfo;
    private final StorageSpec storage;
    /**
     * Zero or negative means there is no prediction, as hasPredictedSize reports.
     */
    private final long predictedSizeInBytes;
    private final long downloadedSizeInBytes;
    private final long startTimeMs;
    private final boolean prepared;

    /**
     * Arguments are positional, and three longs sit in a row (predicted size, downloaded size,
     * start time), so swapping them compiles without complaint.
     */
    public DownloadConfig(String media,
                          MediaType mediaType,
                          List<DownloadTrack> videoTracks,
                          List<DownloadTrack> audioTracks,
                          List<DownloadTrack> textTracks,
                          SecureInfo secureInfo,
                          StorageSpec storage,
                          long predictedSizeInBytes,
                          long downloadedSizeInBytes,
                          long startTimeMs,
                          boolean prepared) {
        this.media = media;
        this.mediaType = mediaType;
        this.videoTracks = videoTracks;
        this.audioTracks = audioTracks;
        this.textTracks = textTracks;
        this.secureInfo = secureInfo;
        this.storage = storage;
        this.predictedSizeInBytes = predictedSizeInBytes;
        this.downloadedSizeInBytes = downloadedSizeInBytes;
        this.startTimeMs = startTimeMs;
        this.prepared = prepared;
    }

    public String getMedia() {
        return media;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public SecureInfo getSecureInfo() {
        return secureInfo;
    }

    public List<DownloadTrack> getVideoTracks() {
        return videoTracks;
    }

    public List<DownloadTrack> getAudioTracks() {
        return audioTracks;
    }

    public List<DownloadTrack> getTextTracks() {
        return textTracks;
    }

    public StorageSpec getStorage() {
        return storage;
    }

    public long getPredictedSize() {
        return predictedSizeInBytes;
    }

    /**
     * The test is strictly greater than zero, so a predicted size of 0 reads as having no
     * predicted size.
     */
    public boolean hasPredictedSize() {
        return predictedSizeInBytes > 0;
    }

    public long getDownloadedSize() {
        return downloadedSizeInBytes;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public boolean isPrepared() {
        return prepared;
    }

}
