/*
 * Screen side of VOD playback, driven by VodPlayerController. It supplies a context and a surface,
 * and receives progress, shutter, subtitle cues, aspect ratio, track settings, messages, favorite
 * state, errors, and close or media-selected signals.
 */
package net.obretro.tv.player.vod;

import android.content.Context;
import android.media.session.MediaController;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.SurfaceView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import net.obretro.player2.TrackType;
import net.obretro.player2.api.PlayableTrackInfo;
import net.obretro.player2.settings.PlaybackSettingsTrackInfo;

interface VodPlayerView {
    Context getContext();

    void setMediaController(MediaController controller);

    SurfaceView getSurfaceView();

    void showProgress();

    void hideProgress();

    void showShutter();

    void hideShutter();

    /**
     * Called on the first video size report of each stream, with the playable's seekable flag.
     */
    void onPlaybackStarted(boolean seekable);

    void setAspectRatio(float videoRatio);

    void setCues(List<Cue> cues);

    void selectPlaybackSettings(TrackType trackType, PlaybackSettingsTrackInfo playbackSettingsTrackInfo);

    void updatePlaybackSettings(@NonNull PlayableTrackInfo trackInfo);

    void disablePlaybackSettings();

    void showMessage(@StringRes int messageResId, @DrawableRes int iconResId);

    void showMessage(@StringRes int messageResId);

    void setFavoriteState(boolean favoriteState);

    /**
     * The error text comes from a resource chosen for the error. recoverable tells whether retry
     * can help.
     */
    void setError(@StringRes int captionResId, @StringRes int errorResId, boolean recoverable);

    void setError(@StringRes int captionResId, String error, boolean recoverable);

    void close();

    void onMediaSelected();
}
