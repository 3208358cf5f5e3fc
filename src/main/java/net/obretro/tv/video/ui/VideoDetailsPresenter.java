/*
 * Renders the description block of a video details overview row from a VideoViewData item.
 * onBindDescription calls one update method per section. Each method writes a value into a view of
 * the holder, or hides the view when the value is missing or not positive. A long description is
 * cut with an ellipsis, and only then does the holder get the expand listener and show its expand
 * view. VideoDetailsHolder binds its views by id, right-aligns the body, and forwards expand
 * clicks to the listener together with the root view.
 */
package net.obretro.tv.video.ui;

import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.Locale;

import net.obretro.tv.R;
import net.obretro.tv.presenters.BaseDetailsDescriptionPresenter;
import net.obretro.tv.utils.FormatUtils;
import net.obretro.tv.utils.Utils;
import net.obretro.tv.video.VideoViewData;
import net.obretro.utils.LangUtils;
import net.obretro.utils.ViewUtils;

/**
 * Presenter used to render the description part of a video details overview row.
 */
public class VideoDetailsPresenter extends BaseDetailsDescriptionPresenter {

    /**
     * Limit passed to Utils.truncate; when the result is shorter than the raw description, the
     * body gets "..." and the expand control.
     */
    private static final int MAX_CHARS_COUNT = 200;

    /**
     * May be null; in that case the expand view still appears for shortened text, but clicks on it
     * do nothing.
     */
    private final OnExpandClickListener listener;

    public VideoDetailsPresenter(@Nullable OnExpandClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attachToRoot false because the row places the view itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.details_description, parent, false);


        return new VideoDetailsHolder(v);
    }

    @Override
    public void onBindDescription(ViewHolder vh, Object item) {
        // The base binding runs first. The item must be a VideoViewData and the holder one made by
        // onCreateViewHolder, or the casts below throw ClassCastException.
        super.onBindDescription(vh, item);
        VideoDetailsHolder holder = (VideoDetailsHolder) vh;
        VideoViewData data = (VideoViewData) item;

        updateTitle(holder, data);
        updateSubtitle(holder, data);
        updateRating(holder, data);
        updateDuration(holder, data);
        updateAgeLimit(holder, data);
        updateBody(holder, data);
        updateAudioTracks(holder, data);
        updateSubtitles(holder, data);
        updatePurchaseInfo(holder, data);
    }

    public void updateTitle(VideoDetailsHolder holder, VideoViewData video) {
        ViewUtils.setTextOrHide(holder.getTitle(), video.getTitle());
    }

    public void updateSubtitle(VideoDetailsHolder holder, VideoViewData video) {
        ViewUtils.setTextOrHide(holder.getSubtitle(), video.getSubtitle());
    }

    public void updateRating(VideoDetailsHolder holder, VideoViewData video) {
        setRatingOrHide(holder.videoDetails.getKpView(), video.getKinopoiskRating());
        setRatingOrHide(holder.videoDetails.getImdbView(), video.getImdbRating());
    }

    public void updateDuration(VideoDetailsHolder holder, VideoViewData video) {
        // A duration of zero or less hides the view instead of being formatted.
        long duration = video.getDuration();
        Resources resources = holder.videoDetails.getDurationView().getResources();
        ViewUtils.setTextOrHide(holder.videoDetails.getDurationView(),
                duration > 0 ? FormatUtils.formatVideoDuration(resources, duration) : null);
    }

    public void updateAgeLimit(VideoDetailsHolder holder, VideoViewData video) {
        String ageLimit = video.getAgeLimit();
        // A null or empty age limit is passed as null so that the view is hidden.
        ViewUtils.setTextOrHide(holder.videoDetails.getAgeView(),
                LangUtils.isNotEmpty(ageLimit)? ageLimit : null);
    }

    public void updateBody(VideoDetailsHolder holder, VideoViewData video) {
        String rawDescription = video.getDescription();
        if (!LangUtils.isEmpty(rawDescription)) {
            // Example: if truncate returns 200 of 250 characters, the lengths differ, so the text
            // becomes those 200 characters plus "..." and the listener is attached. A
            // 150-character text comes back unchanged and the listener is cleared.
            String description = Utils.truncate(rawDescription, MAX_CHARS_COUNT);
            if (description.length() != rawDescription.length()) {
                description = String.format(Locale.getDefault(), "%s...", description);
                holder.setListener(listener);
            } else {
                holder.setListener(null);
            }
            // Shows the expand view when the text was shortened and hides it otherwise, so
            // rebinding a holder to a short description removes a control left over from an
            // earlier long one.
            holder.setExpandViewVisibility(description.length() != rawDescription.length());
            ViewUtils.setTextOrHide(holder.getBody(), description);
        }
    }

    public void updatePurchaseInfo(VideoDetailsHolder holder, VideoViewData video) {
        // With a restriction message present, only the restriction view's visibility changes here.
        // The expiration text is written only when there is no restriction message.
        if (LangUtils.isNotEmpty(video.getRestrictionMessage())) {
            ViewUtils.visible(holder.videoDetails.getRestrictionView());
        } else {
            ViewUtils.gone(holder.videoDetails.getRestrictionView());
            ViewUtils.setTextOrHide(holder.videoDetails.getExpirationView(),
                    video.getExpirationMessage());
        }
    }

    public void updateAudioTracks(VideoDetailsHolder holder, VideoViewData video) {
        // An empty track list hides only its title. The shared translations group is made visible
        // by whichever of audio tracks or subtitles is present.
        if (LangUtils.isEmpty(video.getAudioTracks())) {
            holder.audioTracksTitle.setVisibility(View.GONE);
        } else {
            holder.translationsGroup.setVisibility(View.VISIBLE);
            holder.audioTracksTitle.setVisibility(View.VISIBLE);
            holder.audioTracks.setText(video.getAudioTracks());
        }
    }

    public void updateSubtitles(VideoDetailsHolder holder, VideoViewData video) {
        if (LangUtils.isEmpty(video.getSubtitles())) {
            holder.subtitlesTitle.setVisibility(View.GONE);
        } else {
            holder.translationsGroup.setVisibility(View.VISIBLE);
            holder.subtitlesTitle.setVisibility(View.VISIBLE);
            holder.subtitles.setText(video.getSubtitles());
        }
    }

    private static void setRatingOrHide(TextView textView, double rating) {
        // Uses one decimal place with the English locale so the separator is always a dot; for
        // example 8.46 becomes "8.5". A rating of zero or less hides the view.
        ViewUtils.setTextOrHide(textView, rating > 0 ?
                String.format(Locale.ENGLISH, "%.1f", rating) : null);
    }

    /**
     * Holds the description views and the expand listener for one bound row. Its view fields are
     * filled by ButterKnife.inject in the constructor.
     */
    public static class VideoDetailsHolder extends ViewHolder {

        @InjectView(R.id.details)
        VideoDetailsView videoDetails;

        @InjectView(R.id.expand_view)
        @Optional
        View expandView;

        @InjectView(R.id.details_lang)
        View translationsGroup;

        @InjectView(R.id.audio_tracks_title)
        TextView audioTracksTitle;

        @InjectView(R.id.audio_tracks)
        TextView audioTracks;

        @InjectView(R.id.subtitles_title)
        TextView subtitlesTitle;

        @InjectView(R.id.subtitles)
        TextView subtitles;

        /**
         * Set on every bind by updateBody, so it always matches the item currently shown.
         */
        private OnExpandClickListener listener;

        public VideoDetailsHolder(View v) {
            super(v);
            ButterKnife.inject(this, v);
            // No listener has been set yet at this point, so this always starts with the expand
            // view hidden until a bind shows it.
            setExpandViewVisibility(listener != null);
            alignBody();
        }

        private void setExpandViewVisibility(boolean show) {
            if (expandView != null) {
                expandView.setVisibility(show ? View.VISIBLE : View.GONE);
                // If the description frame has focus when the expand view appears, focus moves to
                // the expand view so that it can be activated directly.
                if (show && isDescriptionFrameFocused()) {
                    expandView.requestFocus();
                }
            }
        }

        private void alignBody() {
            Resources resources = view.getResources();
            int overviewMargin = resources.getDimensionPixelSize(R.dimen.lb_details_v2_logo_margin_start);
            // Uses leanback's logo start margin as the body's right margin. The cast requires the
            // body's parent to supply MarginLayoutParams.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getBody().getLayoutParams();
            layoutParams.rightMargin = overviewMargin;
            getBody().setLayoutParams(layoutParams);
        }

        private boolean isDescriptionFrameFocused() {
            // The lookup goes through the root view because the description frame belongs to the
            // enclosing overview row, not to this holder's own view.
            View descriptionFrame = view.getRootView() == null
                    ? null
                    : view.getRootView().findViewById(R.id.details_overview_description);

            return descriptionFrame != null && descriptionFrame.isFocused();
        }

        public View getExpandView() {
            return expandView;
        }

        void setListener(OnExpandClickListener listener) {
            this.listener = listener;
        }

        @OnClick(R.id.expand_view)
        @Optional
        public void onExpandClick(View view) {
            if (listener != null) {
                // Passes the holder's root view, not the clicked expand view, so the listener can
                // search the whole screen.
                listener.onExpandClick(this.view.getRootView());
            }
        }
    }

    /**
     * Receives the root view of the details screen when a shortened description's expand view is
     * clicked.
     */
    public interface OnExpandClickListener {
        void onExpandClick(View parentView);
    }
}
