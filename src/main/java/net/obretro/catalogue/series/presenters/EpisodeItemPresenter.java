/*
 * Binds downloadable episode items to EpisodeItemView cards. A full bind loads the thumbnail
 * through Glide, sets the title, builds the subtitle and refreshes the download controls, while a
 * bind with payloads redoes only the subtitle and the download controls. The subtitle joins the
 * duration in minutes with the download size, and the hasDetailedActionMenu flag, set fluently,
 * picks which action menus the view attaches. One click listener is spread by the view holder to
 * the card, the start button and the view's download status listener.
 */
package net.obretro.catalogue.series.presenters;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import net.obretro.catalogue.series.R;
import net.obretro.catalogue.series.download.DownloadableEpisodeItem;
import net.obretro.core.adapter.Presenter;
import net.obretro.core.presenters.PlaceholderViewHiderListener;
import net.obretro.download.DownloadStatus;
import net.obretro.download.model.Download;
import net.obretro.download.model.EpisodeDownloadItem;
import net.obretro.model.Episode;

public class EpisodeItemPresenter extends Presenter {

    /**
     * Reused for every subtitle and cleared before each build instead of allocating a new builder
     * per bind.
     */
    private final StringBuilder subtitleBuilder = new StringBuilder();

    private boolean hasDetailedActionMenu;

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.layout_episode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        EpisodeItemView itemView = (EpisodeItemView) viewHolder.itemView;
        DownloadableEpisodeItem downloadableEpisodeItem = (DownloadableEpisodeItem) item;
        Episode episode = downloadableEpisodeItem.getEpisode();

        Context context = itemView.getContext();

        // Shown before each load so a recycled card starts from a visible placeholder; DATA keeps
        // only the fetched source data in the disk cache.
        itemView.setImagePlaceholderVisible(true);
        Glide.with(context)
                .load(episode.getImage())
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA))
                .listener(new PlaceholderViewHiderListener<>(itemView.getImagePlaceholder()))
                .into(itemView.getImageView());

        itemView.getTitleView().setText(episode.getTitle());

        updateSubtitle(context, itemView, downloadableEpisodeItem);

        // The whole download area is hidden when the item's restriction is not enabled, whatever
        // the download state.
        itemView.getDownloadView().setVisibility(
                downloadableEpisodeItem.getDownloadRestriction().isEnabled() ? View.VISIBLE : View.GONE
        );
        itemView.updateDownload(downloadableEpisodeItem.getDownload(), hasDetailedActionMenu);
    }

    private void updateSubtitle(
            Context context, EpisodeItemView itemView, DownloadableEpisodeItem downloadableEpisodeItem
    ) {
        Episode episode = downloadableEpisodeItem.getEpisode();
        // Cleared first because the builder still holds the previous item's subtitle.
        subtitleBuilder.setLength(0);

        if (episode.getDuration() > 0) {
            subtitleBuilder.append(formatTime(context, episode.getDuration()));
        }

        EpisodeDownloadItem download = downloadableEpisodeItem.getDownload();
        Download download1 = (download != null) ? download.getDownload() : null;
        // A download that is being removed or is gone adds no size, and a size of zero or less is
        // skipped too. The separator is added only when a duration was already written, so either
        // part can appear alone.
        if ((download1 != null)
                && download1.getStatus() != DownloadStatus.REMOVING
                && download1.getStatus() != DownloadStatus.REMOVED) {
            long videoSize = download1.getSizeInBytes();
            if (videoSize > 0) {
                if (subtitleBuilder.length() > 0) {
                    subtitleBuilder.append(context.getString(R.string.separator));
                }
                subtitleBuilder.append(Formatter.formatFileSize(context, videoSize));
            }
        }

        // With neither a duration nor a size, the view is hidden rather than left showing stale
        // text.
        if (subtitleBuilder.length() > 0) {
            itemView.getDurationView().setText(subtitleBuilder);
            itemView.getDurationView().setVisibility(View.VISIBLE);
        } else {
            itemView.getDurationView().setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item, List<Object> payloads) {
        // Leaves the image and title as they were bound before; only the subtitle and the download
        // controls are refreshed.
        super.onBindViewHolder(viewHolder, item, payloads);

        EpisodeItemView itemView = (EpisodeItemView) viewHolder.itemView;
        DownloadableEpisodeItem downloadableEpisodeItem = (DownloadableEpisodeItem) item;

        // update duration view
        updateSubtitle(itemView.getContext(), itemView, downloadableEpisodeItem);

        itemView.getDownloadView().setVisibility(
                downloadableEpisodeItem.getDownloadRestriction().isEnabled() ? View.VISIBLE : View.GONE
        );
        itemView.updateDownload(downloadableEpisodeItem.getDownload(), hasDetailedActionMenu);
    }

    private static final class ViewHolder extends Presenter.ViewHolder {

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setOnClickListener(View.OnClickListener listener) {
            super.setOnClickListener(listener);
            ((EpisodeItemView) itemView).getStartDownloadButton().setOnClickListener(listener);
            ((EpisodeItemView) itemView).setDownloadStatusClickListener(listener);
        }
    }

    public EpisodeItemPresenter setHasDetailedActionMenu(boolean hasDetailedActionMenu) {
        this.hasDetailedActionMenu = hasDetailedActionMenu;
        return this;
    }

    /**
     * The cast applies to duration before the division, and the result is clamped to at least 1:
     * 45 gives 0 and is shown as 1, and 150 gives 2 because the division truncates.
     */
    private String formatTime(Context context, long duration) {
        int mins = Math.max(1, ((int) duration / 60));
        return context.getResources().getString(R.string.episode_duration_short, mins);
    }
}
