/*
 * A card view for one episode that inflates its inner layout into itself, keeps references to its
 * child views, and lets the presenter fill the image, title and subtitle through getters.
 * updateDownload chooses between the start-download button and the download status view based on
 * the download's status and error flag. It then attaches the stored status click listener, so that
 * listener must be set before updateDownload to reach the new state.
 */
package net.obretro.catalogue.series.presenters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import net.obretro.catalogue.series.R;
import net.obretro.download.DownloadStatus;
import net.obretro.download.model.Download;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.views.download.DownloadStatusView;

public class EpisodeItemView extends CardView {
    private ImageView imageView;
    private TextView titleView;
    private TextView durationView;

    private View imagePlaceholderView;
    private View downloadView;
    private ImageButton startDownloadButton;
    private DownloadStatusView downloadStatusView;

    /**
     * Set by the presenter's view holder and read on every updateDownload, so a change takes
     * effect only at the next update.
     */
    private View.OnClickListener downloadStatusClickListener;

    public EpisodeItemView(Context context) {
        super(context);
        initializeView(context);
    }

    public EpisodeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeView(context);
    }

    public EpisodeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView(context);
    }

    /**
     * All three constructors call this, so the child view fields are set whenever a constructor
     * returns; the layout is attached to this card as its root.
     */
    private void initializeView(Context context) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_episode_internal, this);
        this.imageView = findViewById(R.id.image);
        this.imagePlaceholderView = findViewById(R.id.image_placeholder);
        clipImageToOutline();
        this.titleView = findViewById(R.id.title);
        this.durationView = findViewById(R.id.duration);
        this.downloadView = findViewById(R.id.download);
        this.startDownloadButton = findViewById(R.id.start_download);
        this.downloadStatusView = findViewById(R.id.download_status);
    }

    private void clipImageToOutline() {
        // Makes the image clip its drawing to its own outline, as given by its outline provider.
        imageView.setClipToOutline(true);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public View getImagePlaceholder() {
        return imagePlaceholderView;
    }

    @SuppressWarnings("SameParameterValue")
    public void setImagePlaceholderVisible(boolean visible) {
        imagePlaceholderView.setVisibility(visible? View.VISIBLE : View.GONE);
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getDurationView() {
        return durationView;
    }

    public View getDownloadView() {
        return downloadView;
    }

    public void updateDownload(EpisodeDownloadItem downloadItem, boolean hasDetailedActionMenu) {
        // The download item may be null, and so may its download; both cases count as no download,
        // the same as REMOVED.
        Download download = (downloadItem != null) ? downloadItem.getDownload() : null;
        if (download == null || download.getStatus() == DownloadStatus.REMOVED) {
            startDownloadButton.setVisibility(View.VISIBLE);
            downloadStatusView.setVisibility(View.GONE);
            startDownloadButton.setOnClickListener(downloadStatusClickListener);
            startDownloadButton.setImageDrawable(
                    ResourcesCompat.getDrawable(getResources(),
                            R.drawable.ic_download_small,
                            getContext().getTheme()));
        } else if(download.getStatus() == DownloadStatus.REMOVING) {
            startDownloadButton.setVisibility(View.VISIBLE);
            downloadStatusView.setVisibility(View.GONE);
            startDownloadButton.setOnClickListener(null);
            startDownloadButton.setImageDrawable(
                    ResourcesCompat.getDrawable(getResources(),
                            R.drawable.ic_removing_small,
                            getContext().getTheme()));
        } else {
            // Here download is non-null, so downloadItem is too and hasError can be called; an
            // error takes priority over the status.
            startDownloadButton.setVisibility(View.GONE);
            downloadStatusView.setVisibility(View.VISIBLE);
            if (downloadItem.hasError()) {
                setupDownloadError();
            } else {
                setupDownloadStatus(download, hasDetailedActionMenu);
            }
        }
    }

    private void setupDownloadError() {
        downloadStatusView.setErrorState();
        // Only the status view gets the listener here; no action menu is set for the error state.
        downloadStatusView.setOnClickListener(downloadStatusClickListener);
    }

    private void setupDownloadStatus(Download download, boolean hasDetailedActionMenu) {
        // A status without a case here leaves the status view's previous state and menu in place.
        // Each case picks the detailed or plain menu for its state from hasDetailedActionMenu.
        switch (download.getStatus()) {
            case PENDING:
                downloadStatusView.setQueuedState();
                downloadStatusView.setActionMenu(
                        hasDetailedActionMenu ? R.menu.menu_queued_detailed : R.menu.menu_queued,
                        downloadStatusClickListener
                );
                break;
            case ACTIVE:
                // The active and paused states both pass the download's percent to the status
                // view.
                downloadStatusView.setProgressState(download.getPercent());
                downloadStatusView.setActionMenu(
                        hasDetailedActionMenu ? R.menu.menu_progress_detailed : R.menu.menu_progress,
                        downloadStatusClickListener
                );
                break;
            case PAUSED:
                downloadStatusView.setPauseState(download.getPercent());
                downloadStatusView.setActionMenu(
                        hasDetailedActionMenu ? R.menu.menu_paused_detailed : R.menu.menu_paused,
                        downloadStatusClickListener
                );
                break;
            case COMPLETE:
                downloadStatusView.setDownloadedState();
                downloadStatusView.setActionMenu(
                        hasDetailedActionMenu ? R.menu.menu_downloaded_detailed : R.menu.menu_downloaded,
                        downloadStatusClickListener
                );
                break;
        }
    }

    public ImageButton getStartDownloadButton() {
        return startDownloadButton;
    }

    public void setDownloadStatusClickListener(View.OnClickListener clickListener) {
        this.downloadStatusClickListener = clickListener;
    }
}
