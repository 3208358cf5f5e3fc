/*
 * Declares what callers can ask of the TV player screen: a media controller and a surface with
 * aspect ratio for video, subtitle cues, progress and shutter overlays, error and message display,
 * schedule, current channel, favorite state, moving channels between groups, and closing.
 */
package net.obretro.tv.player.tv;

import android.content.Context;
import android.media.session.MediaController;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.SurfaceView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

import net.obretro.model2.TvChannel;

interface TvPlayerView {
    Context getContext();

    void setMediaController(MediaController mediaController);

    void setCurrentChannel(TvChannel channel);

    void setFavoriteState(boolean isFavorite);

    void moveChannel(TvChannel channel, ChannelGroup fromGroup, ChannelGroup toGroup);

    void showProgress();

    void hideProgress();

    void showShutter();

    void hideShutter();

    void attachControls();

    SurfaceView getSurfaceView();

    void setAspectRatio(float aspectRatio);

    /**
     * The two setError overloads differ only in whether the subtitle is a string resource or ready
     * text.
     */
    void setError(@StringRes int titleRes, @StringRes int subtitleRes, boolean retryVisible);

    void setError(@StringRes int titleRes, String subtitle, boolean retryVisible);

    void setCues(List<Cue> cues);

    void showSchedule(TvChannel channel);

    void showMessage(@StringRes int messageRes, @DrawableRes int iconRes);

    void showMessage(@StringRes int messageRes);

    void close();
}
