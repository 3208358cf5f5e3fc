/*
 * Lists what a presenter can push into the video info screen: full data, errors, vote, favorite,
 * comment and download state, toasts, progress, dialogs and the floating button's enabled flag.
 * VideoDataUiState.update calls setData, then setFloatingButtonEnabled, then setDownloadState.
 */
package net.obretro.video.videoinfo;

import net.obretro.download.model.DownloadItem;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.Restriction;
import net.obretro.model.billing.DomainSubscription;

public interface VideoView {

    void setData(VideoData videoData);

    void setError(ErrorInfo errorInfo);

    void setTemporaryError(String errorString);

    void setVoteState(VideoData data);

    void setFavoriteState(VideoData data);

    void updateComments(VideoData videoData);

    void showToast(String message);

    void showTransientProgress();

    void hideTransientProgress();

    void showVideoAddedToFavoritesToast();

    void showVideoRemovedFromFavoritesToast();

    void showOfflineSubscriptionInfo(DomainSubscription subscription);

    void setDownloadState(VideoData videoData);

    void showDownloadSettings();

    void showRestrictionDialog(DownloadItem downloadItem);

    void showVideoRestrictionMessage(Restriction restriction);

    /**
     * VideoDataUiState passes true only for an unrestricted video that is available or has a
     * nonzero trailer id.
     */
    void setFloatingButtonEnabled(boolean enabled);
}
