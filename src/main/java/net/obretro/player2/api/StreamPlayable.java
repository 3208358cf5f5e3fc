/*
 * Turns a Stream into a playable description: media address and type, selectable tracks, optional
 * DRM details, metadata and start position. Track choices live in PlayableTrackInfo. The select
 * methods forward to it and then copy the chosen audio track or subtitle into local fields. The
 * media address is computed lazily in media() and cached in preparedMedia. For HLS, that address
 * depends on the selected audio track, so changing the audio selection clears the cache. The
 * fields are package-private so the parcel wrapper can copy them directly.
 */
package net.obretro.player2.api;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import net.obretro.model2.SecureType;
import net.obretro.model2.player.AudioTrack;
import net.obretro.model2.player.Stream;
import net.obretro.model2.player.Subtitle;
import net.obretro.player2.MediaType;
import net.obretro.player2.api.track.SelectableAudioTrack;

import org.parceler.Parcel;

@Parcel
public class StreamPlayable implements Playable {

    private static final String DASH_MANIFEST_EXT = ".mpd";
    private static final String HLS_PLAYLIST_EXT = ".m3u8";

    String originalMedia;
    String preparedMedia;
    MediaType mediaType;

    PlayableTrackInfo trackInfo;
    AudioTrack audioTrack;
    Subtitle subtitle;

    SecureInfo secureInfo;
    StreamMetadata metadata;

    long startPositionMs;
    boolean live;

    public StreamPlayable() {
    }

    public StreamPlayable(Stream stream) {
        // Live streams always start at 0. Other streams convert the stored seconds to
        // milliseconds, so 90 seconds becomes 90000 ms.
        this(stream, stream.isLive ? 0 : TimeUnit.SECONDS.toMillis(stream.startPositionInSeconds));
    }

    public StreamPlayable(Stream stream, long startPositionMs) {
        this.originalMedia = stream.media;
        this.mediaType = inferMediaType(originalMedia);

        this.trackInfo = new PlayableTrackInfo.Builder()
                    .bitrates(stream.bitrates)
                    .audioTracks(stream.audioTracks)
                    .subtitles(stream.subtitles)
                    .build();

        // This must run after trackInfo is built, because it copies the selections from trackInfo.
        prepareAudioTrack();
        prepareSubtitle();

        // DRM details are kept only when a secure type can be derived. A null from
        // extractSecureType leaves secureInfo null.
        SecureType secureType = extractSecureType(stream);
        if (secureType != null) {
            this.secureInfo = new SecureInfo(secureType, stream.licenseServer);
        } else {
            this.secureInfo = null;
        }

        this.live = stream.isLive;

        this.metadata = new StreamMetadata(stream);

        this.startPositionMs = startPositionMs;
    }

    @Override
    public MediaType mediaType() {
        return mediaType;
    }

    @Override
    public String media() {
        // The address is built on first use and reused until an audio selection clears it.
        if (preparedMedia == null) {
            prepareMedia();
        }
        return preparedMedia;
    }

    @Override
    public AudioTrack audioTrack() {
        return audioTrack;
    }

    @Override
    public Subtitle subtitle() {
        return subtitle;
    }

    private void prepareMedia() {
        if (mediaType == MediaType.HLS) {
            SelectableAudioTrack selectableAudioTrack = trackInfo.getSelectedAudioTrack();
            if (selectableAudioTrack != null) {
                // For HLS, the first path segment of the form /a/<digits>/ (the letter may be
                // either case) is rewritten with the selected track's index. For example,
                // .../A/2/... with index 1 becomes .../a/1/.... When the address has no such
                // segment, it stays unchanged.
                preparedMedia = originalMedia.replaceFirst(
                        "/(?i)[a]/\\d+/",
                        "/a/" + selectableAudioTrack.index + "/"
                );
            } else {
                preparedMedia = originalMedia;
            }
        } else {
            preparedMedia = originalMedia;
        }
    }

    public PlayableTrackInfo trackInfo() {
        return this.trackInfo;
    }

    @Override
    public SecureInfo secureInfo() {
        return secureInfo;
    }

    /**
     * Changing the bitrate neither clears the cached address nor refreshes any local field.
     */
    public void selectBitrateByTag(@NonNull String tag) {
        trackInfo.selectBitrateByTag(tag);
    }

    public void selectAudioTrackByTag(@NonNull String tag) {
        // The cache is cleared because an HLS address encodes the audio track index, and media()
        // rebuilds it using the new selection.
        preparedMedia = null;

        trackInfo.selectAudioTrackByTag(tag);

        prepareAudioTrack();
    }

    /**
     * Subtitles do not affect the media address, so the cache is kept.
     */
    public void selectSubtitleByTag(@NonNull String tag) {
        trackInfo.selectSubtitleByTag(tag);

        prepareSubtitle();
    }

    public void selectAudioTrackByLanguage(@NonNull String language) {
        preparedMedia = null;

        trackInfo.selectAudioTrackByLanguage(language);

        prepareAudioTrack();
    }

    public void selectSubtitleByLanguage(@NonNull String language) {
        trackInfo.selectSubtitleByLanguage(language);

        prepareSubtitle();
    }

    private void prepareAudioTrack() {
        this.audioTrack = trackInfo.getSelectedAudioTrack();
    }

    private void prepareSubtitle() {
        this.subtitle = trackInfo.getSelectedSubtitle();
    }

    /**
     * Only non-live streams allow seeking.
     */
    public boolean isSeekable() {
        return !live;
    }

    public long getStartPosition() {
        return startPositionMs;
    }

    public StreamMetadata metadata() {
        return metadata;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VodStreamPlayable: ")
                .append("\n\t").append("media type: ").append(mediaType)
                .append("\n\t").append("original media: '").append(originalMedia).append("'")
                .append("\n\t").append("prepared media: '").append(preparedMedia).append("'")
                .append("\n\t").append(secureInfo)
                .append("\n\t").append(trackInfo)
                .append("\n").append(metadata);
        return sb.toString();
    }

    private static MediaType inferMediaType(String url) {
        // The check is a substring match, not a suffix match, so ".mpd" or ".m3u8" anywhere in the
        // address counts, including in a query string. DASH is tested first, and anything else is
        // treated as MP4. A null address throws a NullPointerException.
        String normUrl = url.toLowerCase();
        if (normUrl.contains(DASH_MANIFEST_EXT)) {
            return MediaType.DASH;
        } else if (normUrl.contains(HLS_PLAYLIST_EXT)) {
            return MediaType.HLS;
        } else {
            return MediaType.MP4;
        }
    }

    private static SecureType extractSecureType(Stream stream) {
        // drmType is consulted only when a license server is present. Without one, the result is
        // always null.
        return stream.licenseServer == null ? null : SecureType.from(stream.drmType);
    }
}
