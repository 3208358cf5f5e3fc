/*
 * Fills the description area of a video details row from a Video, or from the Video inside a
 * VideoData. onBindDescription runs a fixed series of update methods, each setting one group of
 * views in a VideoDetailsHolder and mostly hiding a view whose value is empty. The body text is
 * cut to a fixed length. When it was cut, the holder's expand button is shown and the
 * constructor's click listener is attached, so the user can open the full text.
 */
package net.obretro.video.atv.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

import net.obretro.catalogue.atv.member.BaseDetailsDescriptionPresenter;
import net.obretro.catalogue.atv.utils.Utils;
import net.obretro.catalogue.atv.utils.ViewUtils;
import net.obretro.catalogue.formatters.CompactVideoSubtitleHelper;
import net.obretro.catalogue.formatters.DurationTimeFormatter;
import net.obretro.model.Video;
import net.obretro.utils.LangUtils;
import net.obretro.video.atv.R;
import net.obretro.video.videoinfo.VideoData;

public class VideoDetailsPresenter extends BaseDetailsDescriptionPresenter {

    /**
     * Character limit passed to Utils.truncate for the body text.
     */
    private static final int MAX_CHARS_COUNT = 200;

    private final OnExpandClickListener listener;

    public VideoDetailsPresenter(OnExpandClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public BaseDetailsDescriptionPresenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View descriptionView = inflater.inflate(R.layout.video_atv__view_details_description, parent, false);
        return new VideoDetailsHolder(descriptionView);
    }

    @Override
    public void onBindDescription(BaseDetailsDescriptionPresenter.ViewHolder vh, Object item) {
        super.onBindDescription(vh, item);
        VideoDetailsHolder holder = (VideoDetailsHolder) vh;
        // An item that is neither VideoData nor Video fails this cast.
        Video video = item instanceof VideoData
                ? ((VideoData) item).getVideo()
                : (Video) item;

        updateTitle(holder, video);
        updateSubtitle(holder, video);
        updateDescription(holder, video);
        updateRating(holder, video);
        updateDuration(holder, video);
        updateQuality(holder, video);
        updateAgeLimit(holder, video);
        updateBody(holder, video);
        updateAudioTracks(holder, video);
        updateSubtitles(holder, video);
        updatePurchaseInfo(holder, video);
    }

    public void updateTitle(VideoDetailsHolder holder, Video item) {
        ViewUtils.setTextOrHide(holder.getTitle(), item.getTitle());
    }

    public void updateSubtitle(VideoDetailsHolder holder, Video item) {
        // currently we show original title as subtitle
        ViewUtils.setTextOrHide(holder.getSubtitle(), item.getOriginalTitle());
    }

    public void updateDescription(VideoDetailsHolder holder, Video item) {
        // The composed subtitle line goes into the details description view, not into the body.
        CharSequence description = CompactVideoSubtitleHelper.createVideoFullSubtitle(item);
        ViewUtils.setTextOrHide(holder.videoDetails.getDescriptionView(), description);
    }

    public void updateRating(VideoDetailsHolder holder, Video item) {
        // A rating of zero or less hides its view.
        setRatingOrHide(holder.videoDetails.getKpView(), item.getRatingKinopoisk());
        setRatingOrHide(holder.videoDetails.getImdbView(), item.getRatingImdb());
    }

    public void updateDuration(VideoDetailsHolder holder, Video item) {
        long duration = item.getDuration();

        Resources resources = holder.videoDetails.getDurationView().getResources();
        // A duration of zero or less passes null, which hides the view.
        CharSequence durationString = duration > 0 ? DurationTimeFormatter.formatDuration(resources, duration) : null;

        ViewUtils.setTextOrHide(holder.videoDetails.getDurationView(), durationString);
    }

    public void updateQuality(VideoDetailsHolder holder, Video item) {
        String quality = item.getQuality();
        ViewUtils.setTextOrHide(holder.videoDetails.getQualityView(), quality);
    }

    public void updateAgeLimit(VideoDetailsHolder holder, Video item) {
        String age = item.getAgeRestrictionString();
        ViewUtils.setTextOrHide(holder.videoDetails.getAgeView(), age);
    }

    public void updateBody(VideoDetailsHolder holder, Video item) {
        String description = item.getDescription();
        // An empty description leaves the body text, listener and expand view as they were.
        if (LangUtils.isEmpty(description)) return;

        String truncated = Utils.truncate(description, MAX_CHARS_COUNT);
        // A changed length means the text was shortened, so it gets "..." and the expand listener
        // and the expand button is shown. Otherwise the listener is cleared, so a click does
        // nothing.
        if (truncated.length() != description.length()) {
            truncated = String.format(Locale.getDefault(), "%s...", truncated);
            holder.setListener(listener);
        } else {
            holder.setListener(null);
        }
        holder.setExpandViewVisibility(truncated.length() != description.length());

        ViewUtils.setTextOrHide(holder.getBody(), truncated);
    }

    public void updatePurchaseInfo(VideoDetailsHolder holder, Video video) {
        if (video.getRestriction() != null) {
            ViewUtils.visible(holder.videoDetails.getRestrictionView());
            // The restriction's name() text goes into the expiration view.
            ViewUtils.setTextOrHide(holder.videoDetails.getExpirationView(), video.getRestriction().name());
        } else {
            ViewUtils.gone(holder.videoDetails.getRestrictionView());
        }
    }

    public void updateAudioTracks(VideoDetailsHolder holder, Video item) {
        // An empty list hides only the title. The group shared with subtitles is shown by either
        // method and never hidden here, and the track names are joined with ", ".
        if (LangUtils.isEmpty(item.getAudioTracks())) {
            holder.audioTracksTitle.setVisibility(View.GONE);
        } else {
            holder.translationsGroup.setVisibility(View.VISIBLE);
            holder.audioTracksTitle.setVisibility(View.VISIBLE);
            holder.audioTracks.setText(LangUtils.join(", ", item.getAudioTracks()));
        }
    }

    public void updateSubtitles(VideoDetailsHolder holder, Video item) {
        if (LangUtils.isEmpty(item.getSubtitles())) {
            holder.subtitlesTitle.setVisibility(View.GONE);
        } else {
            holder.translationsGroup.setVisibility(View.VISIBLE);
            holder.subtitlesTitle.setVisibility(View.VISIBLE);
            holder.subtitles.setText(LangUtils.join(", ", item.getSubtitles()));
        }
    }


    private static void setRatingOrHide(TextView view, double value) {
        // Locale.ENGLISH keeps a dot as the decimal separator; 7.46 becomes "7.5".
        String rating = value > 0 ? String.format(Locale.ENGLISH, "%.1f", value): null;
        ViewUtils.setTextOrHide(view, rating);
    }

    /**
     * Called with the row's root view when the expand button is clicked.
     */
    public interface OnExpandClickListener {

        void onExpandClick(View view);
    }

    /**
     * Caches the child views of the description layout; the expand view may be missing and is
     * null-checked wherever it is used.
     */
    public static class VideoDetailsHolder extends ViewHolder {

        private VideoDetailsView videoDetails;
        private View translationsGroup;
        private TextView audioTracksTitle;
        private TextView audioTracks;
        private TextView subtitlesTitle;
        private TextView subtitles;
        private View expandView;

        private OnExpandClickListener listener;

        public VideoDetailsHolder(View view) {
            super(view);

            videoDetails = view.findViewById(R.id.details);
            translationsGroup = view.findViewById(R.id.details_lang);
            audioTracksTitle = view.findViewById(R.id.audio_tracks_title);
            audioTracks = view.findViewById(R.id.audio_tracks);
            subtitlesTitle = view.findViewById(R.id.subtitles_title);
            subtitles = view.findViewById(R.id.subtitles);
            expandView = view.findViewById(R.id.expand_view);

            if (expandView != null) {
                // The handler reads the listener field at click time, so setListener takes effect
                // without rebinding.
                expandView.setOnClickListener(v -> {
                    if (listener != null) listener.onExpandClick(view.getRootView());
                });
            }
            // No listener is set yet, so the expand view starts hidden.
            setExpandViewVisibility(listener != null);
            alignBody();
        }

        private void setExpandViewVisibility(boolean isVisible) {
            if (expandView != null) {
                expandView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                // When the description frame holds focus, focus moves onto the newly shown button
                // so it can be reached.
                if (isVisible && isDescriptionFrameFocused()) {
                    expandView.requestFocus();
                }
            }
        }

        private void alignBody() {
            // The body's right margin is set to the logo start margin dimension.
            int logoMarginEnd = view.getResources().getDimensionPixelSize(R.dimen.lb_details_v2_logo_margin_start);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBody().getLayoutParams();
            layoutParams.rightMargin = logoMarginEnd;
            getBody().setLayoutParams(layoutParams);
        }

        private boolean isDescriptionFrameFocused() {
            View root = view.getRootView();
            // Returns false when the frame id is not found under the root view.
            View descriptionFrame = root == null ? null : root.findViewById(R.id.details_overview_description);
            return descriptionFrame != null && descriptionFrame.isFocused();
        }

        public View getExpandView() {
            return expandView;
        }

        void setListener(OnExpandClickListener listener) {
            this.listener = listener;
        }
    }
}
