/*
 * Shows a video's details screen on a TV-style leanback layout and forwards user actions to a
 * VideoController, which in turn pushes state back through the VideoView callbacks. onCreate
 * builds the controller from the CompactVideo argument and the adapters, onActivityCreated binds
 * the controller and its helpers, onResume/onPause start and stop it, and onDestroyView/onDestroy
 * unbind and release it. Every incoming VideoData is diffed against the stored one by
 * VideoFragmentUpdater before the field is replaced. Clicks on cards and actions become controller
 * calls, some preceded by analytics events, and shared-element transition data is gathered from
 * the visible details-card views.
 */
package net.obretro.video.atv.videoinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.leanback.app.DetailsSupportFragment;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnActionClickedListener;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEvent;
import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.analytics.tracker.events.ObjectClick;
import net.obretro.api.utils.ObjectAccessHelper;
import net.obretro.catalogue.atv.ContainerActivity;
import net.obretro.catalogue.atv.utils.RowUtils;
import net.obretro.catalogue.atv.utils.ViewUtils;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.download.model.DownloadItem;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.Comment;
import net.obretro.model.CompactVideo;
import net.obretro.model.Episode;
import net.obretro.model.Image;
import net.obretro.model.Member;
import net.obretro.model.Restriction;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.utils.LangUtils;
import net.obretro.video.atv.R;
import net.obretro.video.atv.ui.FullWidthVideoLogoPresenter;
import net.obretro.video.atv.ui.VideoDetailsMainPresenter;
import net.obretro.video.atv.ui.VideoDetailsPresenter;
import net.obretro.video.videoinfo.VideoCastHelper;
import net.obretro.video.videoinfo.VideoController;
import net.obretro.video.videoinfo.VideoData;
import net.obretro.video.videoinfo.VideoNavigator;
import net.obretro.video.videoinfo.VideoView;
import net.obretro.views.ToastBuilder;

import org.parceler.Parcels;

public class VideoDetailsFragment extends DetailsSupportFragment
        implements VideoView, OnItemViewClickedListener, OnActionClickedListener,
                   VideoDetailsPresenter.OnExpandClickListener, OnItemViewSelectedListener,
                   ContainerActivity.EnterTransitionListener {

    /**
     * Bundle key under which newInstance stores the parcel-wrapped CompactVideo that onCreate
     * reads back.
     */
    private static final String EXTRA_VIDEO = "extra_video";
    /**
     * Passed to the controller factory as the number of comments to request.
     */
    private static final int COMMENTS_TO_LOAD = 20;

    @Inject VideoNavigator navigator;
    @Inject VideoController.Factory factory;
    @Inject VideoCastHelper videoCastHelper;
    @Inject ObjectAccessHelper videoAccessHelper;
    @Inject BackgroundController backgroundController;
    @Inject ObretroEventTracker eventTracker;

    /**
     * Created in onCreate and used by every later lifecycle method, so nothing may call it before
     * onCreate has run.
     */
    private VideoController controller;

    private ArrayObjectAdapter actionsAdapter;
    private VideoData data;
    /**
     * Data held back until the details overview row is selected; onItemSelected applies it once
     * and then clears it.
     */
    private VideoData pendingData;
    /**
     * The last toast shown, kept so a new message can cancel it instead of stacking on top of it.
     */
    private Toast cachedMessage;
    /**
     * Remembered so onResume can reattach the background that onPause released; stays null until
     * setBackground is called.
     */
    private String backgroundUrl;

    /**
     * Wraps the video with Parceler because Bundle only takes Parcelables; the fragment must be
     * built here, or onCreate finds no argument.
     */
    public static VideoDetailsFragment newInstance(CompactVideo video) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_VIDEO, Parcels.wrap(video));
        VideoDetailsFragment fragment = new VideoDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before factory is read a few lines below, or factory would still be
        // null.
        AndroidSupportInjection.inject(this);

        CompactVideo video = Parcels.unwrap(getArguments().getParcelable(EXTRA_VIDEO));

        controller = factory.createController(video, COMMENTS_TO_LOAD);

        actionsAdapter = new ArrayObjectAdapter();

        VideoDetailsMainPresenter presenter = new VideoDetailsMainPresenter(getActivity(), this, this);
        ArrayObjectAdapter mainAdapter = new ArrayObjectAdapter(presenter);

        setAdapter(mainAdapter);
        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);

        // The entrance transition is prepared only on a fresh start, not when the fragment is
        // restored from saved state.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }

        // Unlike the entrance transition, the enter transition is postponed on every creation.
        postponeEnterTransition();

        // Starts from data built only from the passed CompactVideo, so the screen has something to
        // show before the controller supplies the full video.
        setData(new VideoData(video));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ContainerActivity) getActivity()).addEnterTransitionListener(this);

        // The view is bound before the navigator and helpers are set, so the controller holds this
        // fragment as its view from this point.
        controller.bindView(this);
        controller.setNavigator(navigator);
        controller.setCastHelper(videoCastHelper);
        controller.setVideoAccessHelper(videoAccessHelper);
    }

    @Override
    public void onResume() {
        super.onResume();
        controller.start();

        checkExpandViewFocus();

        if (backgroundUrl != null) {
            // Reattaches the background that onPause released, provided setBackground has already
            // supplied a URL.
            backgroundController.attach(this, backgroundUrl);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.stop();

        backgroundController.release(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        ((ContainerActivity) getActivity()).removeEnterTransitionListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The navigator and access helper are cleared on every destroy, but the controller is
        // disposed only when the activity itself is finishing.
        controller.setNavigator(null);
        controller.setVideoAccessHelper(null);
        if (getActivity().isFinishing()) {
            controller.dispose();
        }
    }

    @Override
    public void setData(VideoData data) {
        // The updater receives the old and new data together, so this.data must be replaced only
        // after it returns.
        VideoFragmentUpdater.update(this, this.data, data);
        this.data = data;
        // A page view is tracked for every non-initial data push, so the same video can be counted
        // more than once if the controller sends it repeatedly.
        if (!data.isInitial()) {
            trackVideoPageView(data.getVideo());
        }
    }

    private void trackVideoPageView(Video video) {
        VideoDownloadRestriction restriction = video.getDownloadRestriction();
        String originalTitle = video.getOriginalTitle();
        // Falls back to the display title when the original title is empty, so the event always
        // carries one of the two.
        if (LangUtils.isEmpty(originalTitle)) {
            originalTitle = video.getTitle();
        }
        eventTracker.trackEvent(PageView.video(
                video.getId(),
                originalTitle,
                LangUtils.first(video.getDeliveryRules()),
                video.isAvailable(),
                restriction != null && restriction.isEnabled()
        ));
    }

    @Override
    public void updateComments(VideoData videoData) {
        // not implemented
    }

    @Override
    public void setVoteState(VideoData videoData) {
        // not implemented
    }

    @Override
    public void setFavoriteState(VideoData data) {
        // Only the action buttons are refreshed here, but this.data is still replaced by the new
        // data in full.
        VideoFragmentUpdater.updateActions(this, this.data, data);
        this.data = data;
    }

    @Override
    public void setDownloadState(VideoData videoData) {
    }

    @Override
    public void showVideoAddedToFavoritesToast() {
        // Cancelling first means a quick favourite/unfavourite toggle shows only the newest toast.
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }
        cachedMessage = ToastBuilder.create(getActivity())
                .small()
                .setIcon(R.drawable.ic_remove_favorite)
                .setMessage(getActivity().getString(R.string.video_atv__toast_added_to_favorite))
                .show();
    }

    @Override
    public void showVideoRemovedFromFavoritesToast() {
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }
        cachedMessage = ToastBuilder.create(getActivity())
                .small()
                .setIcon(R.drawable.ic_add_favourite)
                .setMessage(getActivity().getString(R.string.video_atv__toast_removed_from_favorite))
                .show();
    }

    @Override
    public void setFloatingButtonEnabled(boolean enabled) {
    }

    @Override
    public void setTemporaryError(String errorTitle) {
        // not implemented
    }

    @Override
    public void setError(ErrorInfo errorInfo) {
        // Errors replace any toast still on screen, in the same way the favourite toasts do.
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }
        cachedMessage = ToastBuilder.create(getActivity())
                .setIcon(errorInfo.getIconResId())
                .setMessage(errorInfo.getMessageText())
                .show();
    }

    @Override
    public void showVideoRestrictionMessage(Restriction restriction) {
        // not implemented
    }

    @Override
    public void showOfflineSubscriptionInfo(DomainSubscription subscription) {
    }

    @Override
    public void showRestrictionDialog(DownloadItem item) {
    }

    @Override
    public void showToast(String message) {
        // not implemented
    }

    @Override
    public void showDownloadSettings() {
        // not implemented
    }

    @Override
    public void showTransientProgress() {
        // not implemented
    }

    @Override
    public void hideTransientProgress() {
        // not implemented
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder,
                              Object item,
                              RowPresenter.ViewHolder rowViewHolder,
                              Row row) {
        // Dispatches on the item's runtime type; the Member and CompactVideo branches cast the
        // card view to ImageCardViewEx to take a view for the shared-element transition, and
        // unmatched types are ignored.
        if (item instanceof Member) {
            ImageView image = ((ImageCardViewEx) itemViewHolder.view).getMainImageView();
            controller.onMemberItemClicked((Member) item, new SceneTransitionData("hero", image));
        } else if (item instanceof Comment) {
            controller.onCommentItemClicked((Comment) item);
        } else if (item instanceof CompactVideo) {
            CompactVideo video = (CompactVideo) item;
            // The position is computed before the controller call so the analytics event is sent
            // before any navigation begins.
            int position = getItemPositionInRow(row, item);
            trackVideoRecommendedClick(video, position);

            ViewGroup cardContainer = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
            controller.onVideoItemClicked((CompactVideo) item, new SceneTransitionData("extra_hero", cardContainer));
        } else if (item instanceof Episode) {
            controller.onEpisodeItemClicked((Episode) item);
        }
    }

    /**
     * Returns a 1-based position: the third item (index 2) gives 3, and an item missing from the
     * adapter gives 0. The row must be a ListRow backed by an ArrayObjectAdapter, or the casts
     * throw.
     */
    private int getItemPositionInRow(Row row, Object item) {
        ArrayObjectAdapter adapter = (ArrayObjectAdapter) ((ListRow) row).getAdapter();
        return adapter.indexOf(item) + 1;
    }

    private void trackVideoRecommendedClick(CompactVideo recommendedVideo, int position) {
        ObretroEvent event = ObjectClick.feedRecommendedVideo(
                recommendedVideo.getId(),
                recommendedVideo.getTitle(),
                LangUtils.first(recommendedVideo.getDeliveryRules()),
                position
        );
        eventTracker.trackEvent(event);
    }

    @Override
    public void onActionClicked(Action action) {
        // Action ids are longs, but the ids compared here are int resource ids, so the value is
        // narrowed before matching; unknown ids do nothing.
        int id = (int) action.getId();

        if (id == R.id.video_atv__action_watch) {
            controller.onPlayClicked();
        } else if (id == R.id.video_atv__action_favorite) {
            controller.onFavoritesClicked();
        } else if (id == R.id.video_atv__action_trailer) {
            controller.onTrailerClicked();
        } else if (id == R.id.video_atv__action_purchase) {
            controller.onPurchaseClicked();
        }
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Deferred data is applied only once the details overview row is selected; clearing
        // pendingData afterwards keeps it from being applied again.
        if (pendingData != null && row instanceof DetailsOverviewRow) {
            // A freshly built VideoData is passed as the previous state rather than this.data, so
            // the updater sees the whole pending data as changed.
            VideoFragmentUpdater.updateDetailsCard(this, new VideoData(new CompactVideo(1)), pendingData);
            pendingData = null;
        }
    }

    @Override
    public void onEnterTransitionStarted() {
        // no-op
    }

    @Override
    public void onEnterTransitionEnded() {
        // no-op
    }

    @Override
    public void onExpandClick(View view) {
        // Collects the transition views before the flag below is set, so the controller receives
        // them at the start of the expand navigation.
        List<SceneTransitionData> transitionData = createTransitionData(view);
        controller.onExpandDescriptionClick(transitionData);

        View expandView = view.findViewById(R.id.expand_view);
        // Marks the expand view so checkExpandViewFocus can give focus back to it when the
        // fragment resumes.
        expandView.setTag(R.id.video_atv__tag_was_focused, true);
    }

    @Override
    public ArrayObjectAdapter getAdapter() {
        // The cast holds because onCreate installs an ArrayObjectAdapter; calling this before
        // onCreate returns null.
        return ((ArrayObjectAdapter) super.getAdapter());
    }

    ArrayObjectAdapter getActionsAdapter() {
        return actionsAdapter;
    }

    VideoDetailsPresenter.VideoDetailsHolder getDetailsDescriptionHolder() {
        FullWidthDetailsOverviewRowPresenter.ViewHolder holder = getDetailsViewHolder();
        // Returns null when the details row isn't bound yet or its description holder is of
        // another type, so callers must check for null.
        return holder != null
                && holder.getDetailsDescriptionViewHolder() instanceof VideoDetailsPresenter.VideoDetailsHolder
                ? (VideoDetailsPresenter.VideoDetailsHolder) holder.getDetailsDescriptionViewHolder()
                : null;
    }

    FullWidthVideoLogoPresenter.VideoLogoHolder getLogoViewHolder() {
        FullWidthDetailsOverviewRowPresenter.ViewHolder holder = getDetailsViewHolder();
        return holder != null
                && holder.getLogoViewHolder() instanceof FullWidthVideoLogoPresenter.VideoLogoHolder
                ? (FullWidthVideoLogoPresenter.VideoLogoHolder) holder.getLogoViewHolder()
                : null;
    }

    void setBackground(Image image) {
        // The URL is stored as well as attached so onResume can restore the background after a
        // pause.
        backgroundUrl = image.getUrl();
        backgroundController.attach(this, backgroundUrl);
    }

    void setPendingData(VideoData pendingData) {
        this.pendingData = pendingData;
    }

    private FullWidthDetailsOverviewRowPresenter.ViewHolder getDetailsViewHolder() {
        FullWidthDetailsOverviewRowPresenter.ViewHolder detailsViewHolder = null;
        // A negative index means there is no details row in the adapter, and the method then
        // returns null.
        int detailsRowPosition = RowUtils.indexOf(getAdapter(), R.id.row_details);
        if (detailsRowPosition >= 0) {
            // The row view holder can also be null or of another type when the row isn't laid out,
            // which leaves the result null.
            RowPresenter.ViewHolder holder = getRowsSupportFragment()
                    .getRowViewHolder(detailsRowPosition);
            if (holder instanceof FullWidthDetailsOverviewRowPresenter.ViewHolder) {
                detailsViewHolder = (FullWidthDetailsOverviewRowPresenter.ViewHolder) holder;
            }
        }
        return detailsViewHolder;
    }

    private void checkExpandViewFocus() {
        // If there is no details row, the index is negative, but then the holder is null too, so
        // the scroll below is never reached with it.
        int position = RowUtils.indexOf(getAdapter(), R.id.row_details);
        View expandView = null;
        VideoDetailsPresenter.VideoDetailsHolder holder = getDetailsDescriptionHolder();
        if (holder != null) {
            expandView = holder.getExpandView();
        }
        if (expandView != null) {
            Boolean wasFocused = (Boolean) expandView.getTag(R.id.video_atv__tag_was_focused);
            // The flag is reset before focus is requested, so focus is restored only once for each
            // expand click.
            if (wasFocused != null && wasFocused) {
                expandView.setTag(R.id.video_atv__tag_was_focused, false);
                expandView.requestFocus();
                // Scrolls the grid back to the details row so the refocused expand view is
                // visible.
                getRowsSupportFragment().getVerticalGridView().scrollToPosition(position);
            }
        }
    }

    /**
     * Checks a fixed list of details-card views in this order; each one is included only if
     * addSharedViewToList accepts it, so the list can hold anywhere from none to all ten.
     */
    private List<SceneTransitionData> createTransitionData(View detailsCard) {
        List<SceneTransitionData> result = new ArrayList<>();
        View view;

        view = detailsCard.findViewById(R.id.details_overview_image);
        addSharedViewToList(result, view, getString(R.string.transition_name_image));

        view = detailsCard.findViewById(R.id.badge_exclusive);
        addSharedViewToList(result, view, getString(R.string.transition_name_badge_exclusive));

        view = detailsCard.findViewById(R.id.lb_details_description_title);
        addSharedViewToList(result, view, getString(R.string.transition_name_title));

        view = detailsCard.findViewById(R.id.lb_details_description_subtitle);
        addSharedViewToList(result, view, getString(R.string.transition_name_subtitle));

        view = detailsCard.findViewById(R.id.details_description);
        addSharedViewToList(result, view, getString(R.string.transition_name_description));

        view = detailsCard.findViewById(R.id.lb_details_description_body);
        addSharedViewToList(result, view, getString(R.string.transition_name_body));

        view = detailsCard.findViewById(R.id.details_restriction);
        addSharedViewToList(result, view, getString(R.string.transition_name_restriction));

        view = detailsCard.findViewById(R.id.details_expiration);
        addSharedViewToList(result, view, getString(R.string.transition_name_expiration));

        view = detailsCard.findViewById(R.id.details_metadata);
        addSharedViewToList(result, view, getString(R.string.transition_name_metadata));

        view = detailsCard.findViewById(R.id.details_lang);
        addSharedViewToList(result, view, getString(R.string.transition_name_translations));

        return result;
    }

    private void addSharedViewToList(List<SceneTransitionData> list, View view, String transitionName) {
        // A view is shared only if it is visible, has a non-empty transition name, is not a
        // TextView with empty text and is not a ViewGroup with no children; empty views are
        // skipped so the transition never animates blank areas.
        if (ViewUtils.isVisible(view)
                && !TextUtils.isEmpty(transitionName)
                && !(view instanceof TextView && TextUtils.isEmpty(((TextView) view).getText()))
                && !(view instanceof ViewGroup && ((ViewGroup) view).getChildCount() == 0)) {
            // The transition name is set on the view itself as well as being recorded in the list,
            // so both carry the same name.
            view.setTransitionName(transitionName);
            list.add(new SceneTransitionData(transitionName, view));
        }
    }
}
