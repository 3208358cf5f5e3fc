/*
 * Binds a CompactAudio from listening history to a list row showing cover art, a title, a
 * position/duration line, a progress bar and delivery-type badges. onCreateViewHolder inflates the
 * row and caches its child views in the nested holder, and onBindViewHolder fills them from the
 * audio and its watch history. Podcasts take their title and progress from the series history,
 * while books use the audio's own title and the watch history's percent. The holder's overflow
 * button opens a delete popup menu and forwards the chosen item to the row's click listener as a
 * view carrying the menu item id.
 */
package net.obretro.core.presenters;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import net.obretro.catalogue.formatters.EpisodeSubtitleHelper;
import net.obretro.catalogue.formatters.PurchaseDetailsFormatter;
import net.obretro.core.adapter.Presenter;
import net.obretro.core.catalogue.presenters.R;
import net.obretro.model.AudioType;
import net.obretro.model.CompactAudio;
import net.obretro.model.SeriesWatchHistory;
import net.obretro.model.WatchHistory;
import net.obretro.utils.AttrUtils;
import net.obretro.views.ProgressView;

public class AudioHistoryPresenter extends Presenter {
    /**
     * Built once per presenter from the constructor's context and reused for every bound row to
     * format delivery-type badges.
     */
    private final PurchaseDetailsFormatter purchaseDetailsFormatter;

    public AudioHistoryPresenter(Context context) {
        purchaseDetailsFormatter = PurchaseDetailsFormatter.small(context);
    }

    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so the adapter, not the inflater, adds the row to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_audio_history_item, parent, false);
        return new AudioHistoryPresenter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        AudioHistoryPresenter.ViewHolder holder = (AudioHistoryPresenter.ViewHolder) viewHolder;
        CompactAudio audio = (CompactAudio) item;

        // The progress bar is shown only for a positive percent, so a row with no history or 0%
        // progress hides it entirely.
        int percent = getProgressPercent(audio);
        if (percent > 0) {
            holder.progressView.setProgress(percent);
            holder.progressView.setVisibility(View.VISIBLE);
        } else {
            holder.progressView.setVisibility(View.GONE);
        }

        View itemView = holder.itemView;

        WatchHistory watchHistory = audio.getWatchHistory();
        // Stays null when there is no watch history, which the podcast title and progress logic
        // below both rely on.
        SeriesWatchHistory seriesWatchHistory = (watchHistory != null) ? watchHistory.getSeriesHistory() : null;

        // Missing history is passed to the formatter as position 0 and duration 0 rather than
        // null.
        holder.durationView.setText(EpisodeSubtitleHelper.formatEpisodeSubtitle(itemView.getContext(),
                (watchHistory != null) ? watchHistory.getPosition() : 0L,
                (watchHistory != null) ? watchHistory.getDuration() : 0L));

        // Podcasts show the episode title from the series history, or null when there is none.
        // Books show the audio title, and other types are not given a title here.
        if (audio.getAudioType() == AudioType.PODCAST) {
            holder.titleView.setText((seriesWatchHistory != null) ? seriesWatchHistory.getEpisodeTitle() : null);
        } else if (audio.getAudioType() == AudioType.BOOK) {
            holder.titleView.setText(audio.getTitle());
        }

        final Context ctx = itemView.getContext();
        // Corners are rounded by the padding_x1 dimension in pixels. The listener hides the
        // placeholder view as part of the load, and autoClone lets the options be derived further
        // without changing this instance.
        Glide.with(ctx)
                .load(audio.getImage().getUrl())
                .listener(new PlaceholderViewHiderListener<>(holder.imagePlaceholderView))
                .apply(new RequestOptions()
                        .transform(new RoundedCorners(ctx.getResources().getDimensionPixelSize(R.dimen.padding_x1)))
                        .autoClone())
                .into(holder.imageView);

        String badges = purchaseDetailsFormatter.getDeliveryTypeBadges(audio.getDeliveryTypes());
        holder.badgesView.setText(badges);
    }

    /**
     * Derives the progress percent from the audio type. A podcast with watch history but no series
     * history gives 0. A book gives the history's percent, or 0 with no history. Any other type
     * always gives 0.
     */
    private int getProgressPercent(CompactAudio audio) {
        WatchHistory watchHistory = audio.getWatchHistory();
        switch (audio.getAudioType()) {
            case PODCAST:
                SeriesWatchHistory seriesWatchHistory = (watchHistory != null) ? watchHistory.getSeriesHistory() : null;
                return (seriesWatchHistory != null) ? watchHistory.getPercent() : 0;

            case BOOK: return watchHistory != null ? watchHistory.getPercent() : 0;

            default:
                return 0;
        }
    }

    /**
     * Caches the row's child views. It also wires the overflow action button to a popup menu whose
     * selections reach the same listener as row clicks.
     */
    private static class ViewHolder extends Presenter.ViewHolder {
        private ImageView imageView;
        private ImageView imagePlaceholderView;
        private TextView titleView;
        private ProgressView progressView;
        private TextView durationView;
        private TextView badgesView;
        private View actionView;
        /**
         * The popup is anchored to this view rather than to the action button itself.
         */
        private View actionAnchorView;

        public ViewHolder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.image);
            imagePlaceholderView = (ImageView) view.findViewById(R.id.image_placeholder);
            titleView = (TextView) view.findViewById(R.id.title);
            progressView = (ProgressView) view.findViewById(R.id.progress);
            durationView = (TextView) view.findViewById(R.id.duration);
            badgesView = (TextView) view.findViewById(R.id.badges);
            actionView = view.findViewById(R.id.actions);
            actionAnchorView = view.findViewById(R.id.action_anchor);
        }

        @Override
        public void setOnClickListener(final View.OnClickListener listener) {
            super.setOnClickListener(listener);

            actionView.setOnClickListener((v) -> {
                // The popup is themed with the style resolved from the BaseTheme popup-menu
                // attribute, wrapped around the row's context.
                int resId = AttrUtils.resolveResId(itemView.getContext(), R.styleable.BaseTheme,
                        R.styleable.BaseTheme_st_popup_menu_style);
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(itemView.getContext(), resId);
                PopupMenu popup = new PopupMenu(contextThemeWrapper, actionAnchorView);

                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.delete_menu, popup.getMenu());
                popup.setOnMenuItemClickListener((item) -> {
                    // A throwaway view is given the menu item's id, so a single OnClickListener
                    // can tell a delete selection from a plain row click by checking the view id.
                    View fakeActionView = new View(itemView.getContext());
                    fakeActionView.setId(item.getItemId());
                    listener.onClick(fakeActionView);

                    // Returning true marks the menu click as handled.
                    return true;
                });
                popup.show();
            });
        }
    }
}
