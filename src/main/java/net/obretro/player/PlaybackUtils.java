/*
 * Stateless static helpers that translate between player, ExoPlayer and catalogue terms and make
 * start-up choices for playback. They decide which DRM scheme to use, which playable to open,
 * which subtitle language to show first, and whether an error means the stream fell behind the
 * live window.
 */
package net.obretro.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.source.BehindLiveWindowException;

import java.util.List;
import java.util.UUID;

import net.obretro.model.CatalogueContentType;
import net.obretro.model.player.PlayerContentType;
import net.obretro.model.player.SecureType;
import net.obretro.model.player.Subtitles;
import net.obretro.player.track.SelectableAudioTrack;
import net.obretro.utils.LangUtils;

public class PlaybackUtils {

    /**
     * Only Widevine modular and PlayReady map to a UUID; every other secure type gives null. A
     * null secureType throws NullPointerException at the switch.
     */
    public static UUID getDrmUuid(SecureType secureType) {
        switch (secureType) {
            case WIDEVINE_MODULAR:
                return C.WIDEVINE_UUID;
            case PLAYREADY:
                return C.PLAYREADY_UUID;
            default:
                return null;
        }
    }

    public static boolean isBehindLiveWindowException(Exception exception) {
        if (!(exception instanceof ExoPlaybackException)) {
            return false;
        }

        ExoPlaybackException playbackException = (ExoPlaybackException) exception;
        // Error types other than TYPE_SOURCE return false without inspecting any causes.
        if (playbackException.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable sourceException = playbackException.getSourceException();
        // Walks the whole cause chain, so a BehindLiveWindowException nested at any depth under
        // the source exception counts.
        while (sourceException != null) {
            if (sourceException instanceof BehindLiveWindowException) {
                return true;
            }
            sourceException = sourceException.getCause();
        }
        return false;
    }

    @NonNull
    public static CatalogueContentType getCatalogueContentType(@Nullable PlayerContentType contentType) {
        if (contentType == null) {
            return CatalogueContentType.VIDEO;
        }
        // Example: TV_DVR_CATCHUP gives CATCHUP, while TV_VOD_CHANNEL, TV_LINEAR_CHANNEL and
        // TV_DVR_CHANNEL all give TV_CHANNEL. Every other type, like null above, gives VIDEO.
        switch (contentType) {
            case TV_VOD_CHANNEL:
            case TV_LINEAR_CHANNEL:
            case TV_DVR_CHANNEL:
                return CatalogueContentType.TV_CHANNEL;
            case TV_DVR_CATCHUP:
                return CatalogueContentType.CATCHUP;
            default:
                return CatalogueContentType.VIDEO;
        }
    }

    @NonNull
    public static PlayableHolder findAnchorPlayable(@NonNull List<PlayableHolder> playables) {
        PlayableHolder anchorPlayable = null;

        // The first anchor in list order wins; any later anchors are ignored.
        for (PlayableHolder playable : playables) {
            if (playable.isAnchor()) {
                anchorPlayable = playable;
                break;
            }
        }
        // Without an anchor the first playable is used.
        return anchorPlayable == null ? LangUtils.first(playables) : anchorPlayable;
    }

    /**
     * Starts from the caller's language. When the selected audio track needs forced subtitles, the
     * forced track's normalized language replaces it. If no forced track is found in that case,
     * the result is null rather than the caller's language.
     */
    @Nullable
    public static String findInitialSubtitlesLanguage(@NonNull TrackPlayable playable, @Nullable String language) {
        String subtitleLanguage = language;
        SelectableAudioTrack audioTrack = playable.getTrackInfo().getSelectedAudioTrack();
        if (audioTrack != null && PlayerUtils.isForcedSubtitleNeeded(playable, audioTrack)) {
            Subtitles subtitles = PlayerUtils.findForcedSubtitles(playable, audioTrack);
            subtitleLanguage = subtitles != null ? subtitles.getNormalizedLanguageCode() : null;
        }
        return subtitleLanguage;
    }
}
