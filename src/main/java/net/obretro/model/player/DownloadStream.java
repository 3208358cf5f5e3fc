/*
 * Immutable description of a stream prepared for download, holding its id, media, type, DRM info,
 * bitrates, audio tracks and start time in milliseconds. Both lists are stored as passed, not
 * copied. The getters therefore return the caller's own lists, and later changes to them show
 * through.
 */
package net.obretro.model.player;

import java.util.List;

public class DownloadStream {

    private final int id;
    private final String media;
    private final MediaType mediaType;
    private final SecureInfo secureInfo;
    private final List<Bitrate> bitrates;
    private final List<AudioTrack> audioTracks;
    private final long startTimeMs;

    public DownloadStream(int id, String media, MediaType mediaType, SecureInfo secureInfo,
                          List<Bitrate> bitrates, List<AudioTrack> audioTracks, long startTimeMs) {
        this.id = id;
        this.media = media;
        this.mediaType = mediaType;
        this.secureInfo = secureInfo;
        this.bitrates = bitrates;
        this.audioTracks = audioTracks;
        this.startTimeMs = startTimeMs;
    }

    public int getId() {
        return id;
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

    public List<Bitrate> getBitrates() {
        return bitrates;
    }

    public List<AudioTrack> getAudioTracks() {
        return audioTracks;
    }

    /**
     * Returns startTimeMs unchanged, in milliseconds.
     */
    public long getStartTime() {
        return startTimeMs;
    }

}
