/*
 * Top-level TV player screen contract: exposes the playback and interactive sub-views, manages the
 * channel list and the current channel, switches between loading, playback and error states, and
 * shows favorite and error feedback.
 */
package net.obretro.player.tv;

import java.util.List;

import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannelGroup;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.interactive.InteractiveView;
import net.obretro.player.utils.PlayerTouchTarget;

public interface TvPlayerView {

    TvPlaybackView getPlaybackView();

    InteractiveView getInteractiveView();

    void setChannels(List<TvChannelGroup> groups, List<TvChannelHolder> channels, TvChannelHolder current);

    void setCurrentChannel(TvChannelHolder channel);

    void addChannel(TvChannelHolder channel, TvChannelGroup groupWrapper);

    /**
     * The flag tells the view whether the group should also be removed once this removal leaves it
     * empty.
     */
    void removeChannel(TvChannelHolder channel, TvChannelGroup groupWrapper, boolean shouldRemoveEmptyGroup);

    void close();

    void setFavoriteState(boolean isFavorite);

    void setTouchTarget(PlayerTouchTarget target);

    void startRemotePlayback(TvPlaybackParams params);

    void setErrorState(ErrorInfo error);

    void setLoadingState();

    void setPlaybackState();

    boolean isInPictureInPictureMode();

    void showFavoriteStateChangeToast(boolean isFavorite);

    void showVodDetails(EpgProgram program);

    void showErrorToast();

    void showAuthNeededToast();
}
