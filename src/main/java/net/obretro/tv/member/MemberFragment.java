/*
 * Leanback details screen for a member. It is both the view and the navigator that the controller
 * calls back into, and it forwards its lifecycle to the controller: bind and unbind follow the
 * view, start and stop follow resume and pause, and dispose follows destroy. One adapter holds the
 * rows: a details row found by MEMBER_ROW, first filled from the intent's preview member and later
 * updated in place with loaded data, followed by a filmography row. Clicks on video cards and on
 * the expand action are turned into scene-transition data and routed through the controller.
 */
package net.obretro.tv.member;

import android.content.Context;
import android.os.Bundle;
import android.support.v17.leanback.app.DetailsFragment;
import android.support.v17.leanback.widget.Action;
import android.support.v17.leanback.widget.ArrayObjectAdapter;
import android.support.v17.leanback.widget.DetailsOverviewRow;
import android.support.v17.leanback.widget.OnActionClickedListener;
import android.support.v17.leanback.widget.OnItemViewClickedListener;
import android.support.v17.leanback.widget.Presenter;
import android.support.v17.leanback.widget.Row;
import android.support.v17.leanback.widget.RowPresenter;
import android.support.v17.leanback.widget.VerticalGridView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.commons.views.SceneTransitionData;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.Member;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.member.expanded.ExpandedMemberActivity;
import net.obretro.tv.member.ui.MemberRowsPresenterSelector;
import net.obretro.tv.utils.ErrorType;
import net.obretro.tv.utils.RowUtils;
import net.obretro.tv.utils.ToastBuilder;
import net.obretro.tv.utils.Utils;
import net.obretro.tv.video.VideoDetailsActivity;
import net.obretro.tv.views.ImageCardViewEx;
import net.obretro.utils.ViewUtils;

import org.parceler.Parcels;

public class MemberFragment extends DetailsFragment implements MemberView, MemberNavigator,
        OnItemViewClickedListener, OnActionClickedListener {

    private ArrayObjectAdapter adapter;
    private ArrayObjectAdapter actionsAdapter;

    @Inject
    MemberController.Factory factory;
    private MemberController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        // Must run before the factory field is read two lines below, since injection is what fills
        // it.
        app.component().plus(new DataModule()).inject(this);

        Member memberDetails = getMemberFromIntent();
        // One controller per fragment instance, kept across view recreation and disposed only in
        // onDestroy.
        controller = factory.createController(memberDetails);

        setupViews();

        // The entrance transition is postponed only on first creation; setInitialData releases it
        // once the preview row exists.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }
    }

    private Member getMemberFromIntent() {
        return Parcels.unwrap(getActivity().getIntent().getParcelableExtra(MemberActivity.EXTRA_MEMBER));
    }

    private void setupViews() {
        adapter = new ArrayObjectAdapter(new MemberRowsPresenterSelector(getActivity(), this));
        actionsAdapter = new ArrayObjectAdapter();

        setAdapter(adapter);
        setOnItemViewClickedListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getRowsFragment can be null, hence the guard. The row alignment offset is the negated
        // member_row_top_padding dimension.
        final VerticalGridView rowsView = getRowsFragment() == null ? null : getRowsFragment().getVerticalGridView();
        if (rowsView != null) {
            rowsView.setItemAlignmentOffset(-getResources().getDimensionPixelSize(R.dimen.member_row_top_padding));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here and unbinding in onDestroyView keeps the controller's view tied to the
        // fragment's view lifetime.
        controller.bindView(this);
        controller.setNavigator(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        // With the navigator cleared, onVideoClick does nothing until a new view binds.
        controller.setNavigator(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        controller.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume; the controller's flags keep it from redrawing data this view
        // already shows.
        controller.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    @Override
    public void setupError(Throwable e) {
        ToastBuilder.create(getActivity())
                .setIcon(R.drawable.ic_error)
                .setCaption(ErrorType.getCaptionResId(e))
                .setMessage(ErrorType.getMessageStringId(e))
                .show();
    }

    @Override
    public void setInitialData(Member data) {
        // Shows the intent's member as a preview row before the full load. Unlike setupData, the
        // image loader is called only when an avatar exists.
        DetailsOverviewRow row = MemberRows.createDetailsRow(data);

        if (data.getAvatarImage() != null) {
            MemberRows.loadDetailsRowImage(this, row, data.getAvatarImage());
        }

        RowUtils.addRow(adapter, row);

        startEntranceTransition();
    }

    @Override
    public void setupData(Member data) {
        final Context context = getActivity();

        // When the preview row is the only row, it is reused and updated in place; otherwise all
        // rows are replaced with a fresh details row. For example, an adapter holding a details
        // and a filmography row (size 2) is cleared, so the filmography row is rebuilt rather than
        // doubled.
        if (!hasInitialData()) {
            adapter.clear();
            adapter.add(MemberRows.createDetailsRow(data));
        }

        // Found by id, not position. The cast holds because createDetailsRow is the only place
        // here that sets MEMBER_ROW.
        DetailsOverviewRow detailsRow = (DetailsOverviewRow) RowUtils.findRowById(adapter, MemberRows.MEMBER_ROW);

        detailsRow.setItem(data);
        MemberRows.loadDetailsRowImage(this, detailsRow, data.getAvatarImage());

        RowUtils.addRow(adapter, MemberRows.createMoviesRow(context, data));

        // actions
        detailsRow.setActionsAdapter(actionsAdapter);
        // The actions adapter is shared across updates and refilled each time, so the expand
        // action follows the latest description.
        setupExpandAction(data);
    }

    private boolean hasInitialData() {
        // True only when the adapter holds just the details row, meaning setInitialData ran and no
        // full data has been set since.
        return adapter.size() == 1 && RowUtils.findRowById(adapter, MemberRows.MEMBER_ROW) != null;
    }

    private void setupExpandAction(Member data) {
        // Cleared first so that an earlier expand action doesn't remain when the new description
        // is short or empty.
        actionsAdapter.clear();
        String details = data.getDescription();
        // Offer the expand action only when the description is too long to show in full
        if (!TextUtils.isEmpty(details) && Utils.truncate(details, 100).length() != details.length()) {
            actionsAdapter.add(new Action(R.id.action_expand, getString(R.string.label_expand)));
        }
    }

    @Override
    public void showProgress() {}

    @Override
    public void hideProgress() {}

    @Override
    public void expandDescription(Member data, List<SceneTransitionData> transitionData) {
        ExpandedMemberActivity.show(getActivity(), data, transitionData);
    }

    @Override
    public void showVideoDetails(CompactVideo item, SceneTransitionData transitionData) {
        VideoDetailsActivity.show(getActivity(), item, transitionData);
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof CompactVideo) {
            // The card's parent view, not the card itself, becomes the shared element; the cast
            // expects video cards to be rendered as ImageCardViewEx.
            View sharedView = ((ImageCardViewEx) itemViewHolder.view).getCardParent();
            String transitionName = "extra_hero";
            SceneTransitionData transitionData = new SceneTransitionData(transitionName, sharedView);
            controller.onVideoClick((CompactVideo) item, transitionData);
        }
    }

    @Override
    public void onActionClicked(Action action) {
        if (action.getId() == R.id.action_expand) {
            // getView() is the fragment's root view, which is searched for the leanback details
            // sub-views used as shared elements.
            controller.onExpandDescriptionClick(createTransitionData(getView()));
        }
    }

    /**
     * Collects up to four shared elements (image, title, subtitle and body) for the expanded
     * screen, each named from a string resource. Views that fail the checks in addSharedViewToList
     * are left out.
     */
    private List<SceneTransitionData> createTransitionData(View rootView) {
        List<SceneTransitionData> result = new ArrayList<>();
        addSharedViewToList(result, rootView.findViewById(R.id.details_overview_image), getString(R.string.transition_name_image));
        addSharedViewToList(result, rootView.findViewById(R.id.lb_details_description_title), getString(R.string.transition_name_title));
        addSharedViewToList(result, rootView.findViewById(R.id.lb_details_description_subtitle), getString(R.string.transition_name_subtitle));
        addSharedViewToList(result, rootView.findViewById(R.id.lb_details_description_body), getString(R.string.transition_name_body));

        return result;
    }

    private void addSharedViewToList(List<SceneTransitionData> data, View sharedView, String sharedViewName) {
        // Invisible views, blank transition names, text views without text and view groups without
        // children are skipped, since they have nothing to animate.
        if (!ViewUtils.isVisible(sharedView) || TextUtils.isEmpty(sharedViewName)) return;

        if (sharedView instanceof TextView && TextUtils.isEmpty(((TextView) sharedView).getText())) return;
        if (sharedView instanceof ViewGroup && ((ViewGroup) sharedView).getChildCount() == 0) return;

        // The name is set on the view itself so the transition can match it to the view with the
        // same name on the target screen.
        sharedView.setTransitionName(sharedViewName);
        data.add(new SceneTransitionData(sharedViewName, sharedView));
    }
}
