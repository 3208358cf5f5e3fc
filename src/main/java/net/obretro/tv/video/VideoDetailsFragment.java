/*
 * Leanback details screen that renders one video and passes user input to a VideoController.
 * onCreate injects a VideoExtractor and a controller factory, builds the controller from the video
 * in the launching Intent and installs the rows adapter. onActivityCreated binds this view and
 * sets the host activity as navigator. The controller runs only while the fragment is resumed and
 * after the host's enter transition has ended. It is stopped on pause, unbound with the view and
 * disposed only when the activity is finishing. Each setData builds a new VideoViewData and hands
 * the old and new values to VideoFragmentUpdater, which reaches back through the package-private
 * accessors. Toasts share one cached instance, so a new message cancels the previous one.
 */
package net.obretro.tv.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v17.leanback.app.DetailsFragment;
import android.support.v17.leanback.widget.Action;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.DetailsOverviewRow;
import android.support.v17.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import android.support.v17.leanback.widget.OnActionClickedListener;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.OnItemViewSelectedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.Comment;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Episode;
import net.obretro.model2.Image;
import net.obretro.model2.Member;
import net.obretro.model2.Video;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.ContainerActivity;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.utils.ErrorType;
import net.obretro.tv.utils.RowUtils;
import net.obretro.tv.utils.ToastBuilder;
import net.obretro.tv.video.expanded.ExpandedVideoActivity;
import net.obretro.tv.video.ui.FullWidthVideoLogoPresenter;
import net.obretro.tv.video.ui.VideoDetailsMainPresenter;
import net.obretro.tv.video.ui.VideoDetailsPresenter;
import net.obretro.tv.views.ImageCardViewEx;
import net.obretro.utils.ViewUtils;

public class VideoDetailsFragment extends DetailsFragment implements VideoView,
        OnItemViewClickedListener, OnActionClickedListener, VideoDetailsPresenter.OnExpandClickListener,
        OnItemViewSelectedListener, ContainerActivity.EnterTransitionListener {

    /**
     * Both fields are filled by the injection at the start of onCreate and are null before it.
     */
    @Inject VideoExtractor videoExtractor;
    @Inject VideoController.Factory factory;

    /**
     * Created in onCreate from the extracted video and used by every callback after that.
     */
    private VideoController controller;

    /**
     * The last toast shown. Each message method cancels it first, so toasts replace each other
     * instead of queuing.
     */
    private Toast cachedMessage;
    /**
     * Set to true only in onEnterTransitionEnded and never reset here. After the first transition,
     * every resume starts the controller.
     */
    private boolean enterTransitionEnded;

    /**
     * The last view model given to the updater. It serves as the old value on the next setData and
     * as the content passed to the expanded screen.
     */
    private VideoViewData data;
    /**
     * Stored by the updater through setPendingData. It is applied the next time a details overview
     * row is selected, then cleared.
     */
    private VideoViewData pendingData;

    /**
     * Empty when created. The updater reaches it through getActionsAdapter.
     */
    private ArrayObjectAdapter actionsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ObretroTvApp) getActivity().getApplication())
                .component()
                .plus(new DataModule())
                .inject(this);

        // The extractor returns null when the Intent has neither the search action nor a video
        // extra, and that null goes to the factory unchanged.
        CompactVideo video = videoExtractor.extract(getActivity().getIntent());
        controller = factory.createController(video);

        actionsAdapter = new ArrayObjectAdapter();
        ArrayObjectAdapter detailsRowsAdapter = new ArrayObjectAdapter(new VideoDetailsMainPresenter(getActivity(), this, this));
        setAdapter(detailsRowsAdapter);

        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);

        // The entrance transition is prepared only on first creation, not when the fragment is
        // restored from saved state.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((ContainerActivity) getActivity()).addEnterTransitionListener(this);

        controller.bindView(this);
        // The cast requires the host activity to implement VideoNavigator. Otherwise it throws
        // ClassCastException.
        controller.setNavigator((VideoNavigator) getActivity());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Gives focus back to the expand view when returning from the expanded description. See
        // onExpandClick.
        checkExpandViewFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Being resumed alone is not enough; maybeStartController also needs the enter transition
        // to have ended.
        maybeStartController();
    }

    @Override
    public void onEnterTransitionStarted() {

    }

    @Override
    public void onEnterTransitionEnded() {
        this.enterTransitionEnded = true;
        maybeStartController();
    }

    private void maybeStartController() {
        // Both conditions are required. If the fragment resumes before the transition ends,
        // nothing starts until onEnterTransitionEnded. If the transition ends while paused, the
        // flag is kept and the controller starts on the next resume.
        if (isResumed() && enterTransitionEnded) {
            controller.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with controller.start. Stop runs on every pause, whether or not start ran.
        controller.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The view is unbound before the listener is removed, so the controller no longer pushes
        // data into a destroyed view.
        controller.unbindView();
        ((ContainerActivity) getActivity()).removeEnterTransitionListener(VideoDetailsFragment.this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The navigator is cleared on every destroy, including configuration changes. The
        // controller itself is disposed only when the activity is finishing and not merely being
        // recreated.
        controller.setNavigator(null);
        if (getActivity().isFinishing()) {
            controller.dispose();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 2009: age confirmation request
        if (requestCode == 2009) {
            // Only a cancelled confirmation is reported to the controller. Any other result code
            // is ignored here.
            if (resultCode == Activity.RESULT_CANCELED) {
                controller.ageConfirmCancelled();
            }
        }
    }

    @Override
    public void setData(VideoData source) {
        Context context = getActivity();

        VideoViewData old = this.data;
        Video video = source.getVideo();

        // The whole view model is rebuilt on every call from the video, the seasons, the comments
        // and the favourite state carried by source.
        VideoViewData data = new VideoViewData.Builder(video)
                .actions(video, source.getFavoriteState())
                .expirationMessage(context, video)
                .actors(video.getMembers())
                .seasons(source.getSeasons())
                .comments(source.getComments(), video.getCommentsCount())
                .related(video.getRecommended())
                .build();

        this.data = data;
        // On the first call old is null, because data starts unset.
        VideoFragmentUpdater.update(this, old, data);
    }


    /**
     * No progress indicator is shown; this callback and hideProgress do nothing.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setError(Throwable error) {
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }
        // Both the caption and the message are picked by ErrorType from the throwable.
        cachedMessage = ToastBuilder.create(getActivity())
                .setIcon(R.drawable.ic_error)
                .setCaption(ErrorType.getCaptionResId(error))
                .setMessage(ErrorType.getMessageStringId(error))
                .show();
    }

    @Override
    public void showMessage(@StringRes int messageId) {
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }
        cachedMessage = ToastBuilder.create(getActivity())
                .setCaption(messageId)
                .small()
                .durationShort()
                .show();
    }

    @Override
    public void showMessage(@StringRes int textId, @DrawableRes int iconResId) {
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }
        cachedMessage = ToastBuilder.create(getActivity())
                .setIcon(iconResId)
                .setCaption(textId)
                .small()
                .durationShort()
                .show();
    }

    @Override
    public void showMessage(String text) {
        if (cachedMessage != null) {
            cachedMessage.cancel();
        }
        // A free-text message stays on screen longer than the resource-based messages, which use
        // durationShort.
        cachedMessage = ToastBuilder.create(getActivity())
                .setCaption(text)
                .small()
                .durationLong()
                .show();
    }

    @Override
    public void expandDescription(List<SceneTransitionData> transitionData) {
        // Passes the current view model, which is null if setData has not run yet.
        ExpandedVideoActivity.show(getActivity(), data, transitionData);
    }

    @Override
    public void close() {
        getActivity().finish();
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Dispatches by item type; any other item type is ignored. The casts assume member and
        // video cards are ImageCardViewEx views.
        if (item instanceof Member) {
            View imageView = ((ImageCardViewEx) itemViewHolder.view).getMainImageView();
            // Member images use the name "hero", while related-video cards below use
            // EXTRA_SHARED_ELEMENT ("extra_hero"), so the two names differ.
            String transitionName = "hero";

            controller.onMemberItemClicked((Member) item, new SceneTransitionData(transitionName, imageView));
        } else if (item instanceof Comment) {
            controller.onCommentItemClicked((Comment) item);
        } else if (item instanceof CompactVideo) {
            View cardLayout = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
            String transitionName = VideoDetailsActivity.EXTRA_SHARED_ELEMENT;

            controller.onVideoItemClicked((CompactVideo) item, new SceneTransitionData(transitionName, cardLayout));
        } else if (item instanceof Episode) {
            controller.onEpisodeItemClicked((Episode) item);
        }
    }

    @Override
    public void onActionClicked(Action action) {
        // The action id holds a resource id as a long and is narrowed back to int. Ids not listed
        // below do nothing.
        int actionId = (int) action.getId();
        if (actionId == R.id.action_watch) {
            controller.onWatchClicked();
        } else if (actionId == R.id.action_favorite) {
            controller.onFavoritesClicked();
        } else if (actionId == R.id.action_trailer) {
            controller.onTrailerClicked();
        } else if (actionId == R.id.action_purchase) {
            controller.onPurchaseClicked();
        }
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // The pending data is applied on the first selection of a details overview row, compared
        // against an empty VideoViewData so everything in it counts as new. It is then cleared, so
        // later selections do nothing.
        if (pendingData != null && row instanceof DetailsOverviewRow) {
            VideoFragmentUpdater.updateDetailsCard(this, new VideoViewData(), pendingData);
            pendingData = null;
        }
    }

    @Override
    public void onExpandClick(View parentView) {
        // The transition views are collected while the details card is still on screen.
        controller.onExpandDescriptionClick(createTransitionData(parentView));

        View expandView = parentView.findViewById(R.id.expand_view);
        // Marks the expand view so that checkExpandViewFocus, on the next onStart, gives it focus
        // again.
        expandView.setTag(R.id.tag_was_focused, true);
    }

    @Override
    public ArrayObjectAdapter getAdapter() {
        // The cast holds because onCreate installs an ArrayObjectAdapter.
        return (ArrayObjectAdapter) super.getAdapter();
    }

    ArrayObjectAdapter getActionsAdapter() {
        return actionsAdapter;
    }

    VideoDetailsPresenter.VideoDetailsHolder getDetailsDescriptionHolder() {
        // Returns null when the row is missing or not bound, or when its description holder has
        // another type.
        FullWidthDetailsOverviewRowPresenter.ViewHolder viewHolder = getDetailsViewHolder();
        return viewHolder != null
                && viewHolder.getDetailsDescriptionViewHolder() instanceof VideoDetailsPresenter.VideoDetailsHolder
                ? (VideoDetailsPresenter.VideoDetailsHolder) viewHolder.getDetailsDescriptionViewHolder() : null;
    }

    FullWidthVideoLogoPresenter.VideoLogoHolder getLogoViewHolder() {
        FullWidthDetailsOverviewRowPresenter.ViewHolder viewHolder = getDetailsViewHolder();
        return viewHolder != null
                && viewHolder.getLogoViewHolder() instanceof FullWidthVideoLogoPresenter.VideoLogoHolder
                ? (FullWidthVideoLogoPresenter.VideoLogoHolder) viewHolder.getLogoViewHolder() : null;
    }

    /**
     * If the host is not a ContainerActivity, the image is ignored.
     */
    void setBackground(Image image) {
        if (getActivity() instanceof ContainerActivity) {
            ((ContainerActivity) getActivity()).setWindowBackground(image);
        }
    }

    void setPendingData(VideoViewData pendingData) {
        this.pendingData = pendingData;
    }

    private FullWidthDetailsOverviewRowPresenter.ViewHolder getDetailsViewHolder() {
        // Finds the row by the same fixed id used in checkExpandViewFocus. A negative index, or a
        // row holder of another type, gives null.
        int rowIndex = RowUtils.indexOf(getAdapter(), 2131362229L);
        return rowIndex >= 0
                && getRowsFragment().getRowViewHolder(rowIndex)
                instanceof FullWidthDetailsOverviewRowPresenter.ViewHolder
                ? (FullWidthDetailsOverviewRowPresenter.ViewHolder) getRowsFragment().getRowViewHolder(rowIndex)
                : null;
    }

    private void checkExpandViewFocus() {
        int detailsRowIndex = RowUtils.indexOf(getAdapter(), 2131362229L);
        VideoDetailsPresenter.VideoDetailsHolder descriptionViewHolder = getDetailsDescriptionHolder();
        View expandView = descriptionViewHolder != null ? descriptionViewHolder.getExpandView() : null;

        if (expandView != null) {
            // The tag is null if it was never set, so it is checked before unboxing.
            Boolean waitFocus = (Boolean) expandView.getTag(R.id.tag_was_focused);
            if (waitFocus != null && waitFocus) {
                // Resetting the tag before requesting focus means focus is restored only once per
                // expand click.
                expandView.setTag(R.id.tag_was_focused, false);

                expandView.requestFocus();
                // Scrolls the grid back to the details row so the newly focused view is on screen.
                getRowsFragment().getVerticalGridView().scrollToPosition(detailsRowIndex);
            }
        }
    }

    /**
     * The list holds one entry for each of these views that passes addSharedViewToList, in this
     * fixed order. It may be empty.
     */
    private List<SceneTransitionData> createTransitionData(View parentView) {
        List<SceneTransitionData> transitionData = new ArrayList<>();
        addSharedViewToList(transitionData, parentView.findViewById(R.id.details_overview_image), getString(R.string.transition_name_image));
        addSharedViewToList(transitionData, parentView.findViewById(R.id.badges), getString(R.string.transition_name_badges));
        addSharedViewToList(transitionData, parentView.findViewById(R.id.lb_details_description_title), getString(R.string.transition_name_title));
        addSharedViewToList(transitionData, parentView.findViewById(R.id.lb_details_description_subtitle), getString(R.string.transition_name_subtitle));
        addSharedViewToList(transitionData, parentView.findViewById(R.id.lb_details_description_body), getString(R.string.transition_name_body));
        addSharedViewToList(transitionData, parentView.findViewById(R.id.details_restriction), getString(R.string.transition_name_restriction));
        addSharedViewToList(transitionData, parentView.findViewById(R.id.details_expiration), getString(R.string.transition_name_expiration));
        addSharedViewToList(transitionData, parentView.findViewById(R.id.details_metadata), getString(R.string.transition_name_metadata));
        addSharedViewToList(transitionData, parentView.findViewById(R.id.details_lang), getString(R.string.transition_name_translations));
        return transitionData;
    }

    private void addSharedViewToList(List<SceneTransitionData> data, View view, String transitionName) {
        // A view is included only if it is visible, its name is non-empty, a TextView has text and
        // a ViewGroup has at least one child. For example, a visible subtitle with empty text is
        // skipped and gets no transition name.
        if (ViewUtils.isVisible(view) &&
                !TextUtils.isEmpty(transitionName) &&
                (!(view instanceof TextView) || !TextUtils.isEmpty(((TextView) view).getText())) &&
                (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() != 0)) {
            // The name is set on the view itself so the transition can pair it with the expanded
            // screen's view of the same name.
            view.setTransitionName(transitionName);
            data.add(new SceneTransitionData(transitionName, view));
        }
    }

}
