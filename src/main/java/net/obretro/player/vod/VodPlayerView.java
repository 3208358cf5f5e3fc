/*
 * Screen contract that the VOD player logic drives. It switches the screen between loading, error,
 * VOD and advert states, shows data, toasts and episode selection, and hands out the sub-views for
 * playback, VAST adverts and interactive content.
 */
package net.obretro.player.vod;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.player.VodPlaybackParams;
import net.obretro.player.VodPlaybackView;
import net.obretro.player.advert.VastOverlayPlayerView;
import net.obretro.player.advert.VastPlayerView;
import net.obretro.player.interactive.InteractiveView;
import net.obretro.player.utils.PlayerTouchTarget;

public interface VodPlayerView {

    void setData(ViewData data);

    void setErrorState(ErrorInfo errorInfo);

    void setLoadingState();

    /**
     * Prepares the screen for regular video playback, as opposed to prepareAdvertState for
     * adverts.
     */
    void prepareVodState();

    void prepareAdvertState();

    void setTouchTarget(PlayerTouchTarget touchTarget);

    void close();

    void startRemotePlayback(VodPlaybackParams params);

    void setFavoriteState(boolean isFavorite);

    /**
     * Picture-in-picture mode is reported by the screen itself.
     */
    boolean isInPictureInPictureMode();

    void showErrorToast();

    void showAuthNeededToast();

    void showFavoriteStateChangeToast(boolean isFavorite);

    void showEpisodeSelection(String seriesTitle, int episodeNumber, int seasonNumber);

    InteractiveView getInteractiveView();

    VodPlaybackView getPlaybackView();

    VastPlayerView getVastView();

    VastOverlayPlayerView getVastOverlayView();

}
