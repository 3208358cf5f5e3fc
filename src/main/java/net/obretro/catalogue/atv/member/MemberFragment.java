/*
 * Leanback details screen for one member, serving as the MemberView that a MemberController
 * drives. onCreate injects dependencies, reads the member from the activity intent, creates the
 * controller and sets up the adapters; onViewCreated binds view and navigator, onResume starts the
 * controller and logs a page view, onPause stops it, onDestroyView unbinds it and onDestroy
 * disposes it. setInitialData shows an early details row and starts the entrance transition;
 * setupData fills that row, adds the filmography row and offers an expand action for long
 * descriptions.
 */
package net.obretro.catalogue.atv.member;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.DetailsSupportFragment;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnActionClickedListener;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridView;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.analytics.tracker.PageView;
import net.obretro.analytics.tracker.events.ObjectClick;
import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.member.expanded.ExpandedMemberActivity;
import net.obretro.catalogue.atv.member.ui.MemberRowsPresenterSelector;
import net.obretro.catalogue.atv.utils.RowUtils;
import net.obretro.catalogue.atv.utils.Utils;
import net.obretro.catalogue.atv.utils.ViewUtils;
import net.obretro.core.catalogue.presenters.atv.ImageCardViewEx;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.CompactVideo;
import net.obretro.model.Member;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.utils.LangUtils;
import net.obretro.views.ToastBuilder;

import org.parceler.Parcels;

public class MemberFragment extends DetailsSupportFragment implements MemberView, OnItemViewClickedListener, OnActionClickedListener {

    @Inject MemberController.Factory factory;
    @Inject MemberNavigator memberNavigator;

    @Inject ObretroEventTracker eventTracker;

    private Member initialMember;
    private MemberController controller;

    private ArrayObjectAdapter adapter;
    private ArrayObjectAdapter actionsAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidSupportInjection.inject(this);

        initialMember = getMemberFromIntent();
        // Must come after injection, since factory is null until inject runs.
        controller = factory.createController(initialMember);

        setupViews();

        // Prepared only on a fresh create; setInitialData starts it once the first row is in.
        if (savedInstanceState == null) {
            prepareEntranceTransition();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding resets the controller's per-view flags, so the view from a later onViewCreated
        // receives setInitialData or setupData again.
        controller.unbindView();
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
        controller.start();

        // Uses nameOriginal only when it is non-null and non-empty; an empty nameOriginal logs
        // name instead.
        String name = initialMember.nameOriginal != null && !initialMember.nameOriginal.isEmpty()
                ? initialMember.nameOriginal
                : initialMember.name;

        eventTracker.trackEvent(PageView.person(initialMember.id, name));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setupError(ErrorInfo errorInfo) {
        ToastBuilder.create(getActivity())
                .setIcon(errorInfo.getIconResId())
                .setMessage(errorInfo.getMessageText())
                .show();
    }

    @Override
    public void setInitialData(Member data) {
        // The avatar is loaded only when present, but the row is added either way.
        DetailsOverviewRow detailsRow = MemberRows.createDetailsRow(data);

        if (data.getAvatarImage() != null) {
            MemberRows.loadDetailsRowImage(this, detailsRow, data.getAvatarImage());
        }

        RowUtils.addRow(adapter, detailsRow);

        startEntranceTransition();
    }

    @Override
    public void setupData(Member data) {
        FragmentActivity activity = MemberFragment.this.getActivity();

        // Unless the adapter holds just the initial details row, it is cleared and rebuilt with a
        // new details row, so the filmography row is never added twice.
        if (!hasInitialData()) {
            // No details row was shown yet
            adapter.clear();
            adapter.add(MemberRows.createDetailsRow(data));
        }

        // Found by R.id.row_details in both cases, then given the full member in place of the
        // initial one.
        DetailsOverviewRow detailsRow = (DetailsOverviewRow) RowUtils.findRowById(adapter, R.id.row_details);
        detailsRow.setItem(data);
        MemberRows.loadDetailsRowImage(this, detailsRow, data.getAvatarImage());

        Row filmographyRow = MemberRows.createMoviesRow(activity, data);
        RowUtils.addRow(adapter, filmographyRow);

        // setupExpandAction clears the actions adapter before adding to it, so repeated setupData
        // calls don't duplicate the expand action.
        detailsRow.setActionsAdapter(actionsAdapter);
        setupExpandAction(data);
    }

    private boolean hasInitialData() {
        // Do we have detailsRow in adapter as the only row?
        return (adapter.size() == 1) && (RowUtils.findRowById(adapter, R.id.row_details) != null);
    }

    private void setupExpandAction(Member data) {
        actionsAdapter.clear();
        String description = data.getDescription();
        if (!TextUtils.isEmpty(description)) {
            // The action appears only when Utils.truncate at 200 changes the length; an empty or
            // null description adds none.
            int truncateLength = Utils.truncate(description, 200).length();
            boolean needExpand = truncateLength != description.length();
            if (needExpand) {
                Action actionExpand = new Action(R.id.action_expand, getString(R.string.label_expand));
                actionsAdapter.add(actionExpand);
            }
        }
    }

    @Override
    public void expandDescription(Member data, List<SceneTransitionData> transitionData) {
        ExpandedMemberActivity.show(getActivity(), data, transitionData);
    }

    private void setupViews() {
        adapter = new ArrayObjectAdapter(new MemberRowsPresenterSelector(getActivity(),
                this));
        actionsAdapter = new ArrayObjectAdapter();

        setAdapter(adapter);
        setOnItemViewClickedListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        VerticalGridView verticalGridView = getRowsSupportFragment() == null
                ? null
                : getRowsSupportFragment().getVerticalGridView();
        if (verticalGridView != null) {
            // The negative value moves the row alignment point up by the row top padding.
            int topOffset = -getResources().getDimensionPixelSize(R.dimen.member_row_top_padding);
            verticalGridView.setItemAlignmentOffset(topOffset);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.bindView(this);
        controller.setNavigator(memberNavigator);
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof CompactVideo) {
            ImageCardViewEx imageCardView = (ImageCardViewEx) itemViewHolder.view;
            ViewGroup cardParent = imageCardView.getCardParent();
            // The card's parent group is the shared element, named extra_hero, handed through the
            // controller and navigator to the video details screen.
            SceneTransitionData sharedElement = new SceneTransitionData("extra_hero", cardParent);

            CompactVideo video = (CompactVideo) item;

            trackVideoClick(video, getItemPositionInRow(row, item));

            controller.onVideoClick(video, sharedElement);
        }
    }

    private int getItemPositionInRow(Row row, Object item) {
        ArrayObjectAdapter rowAdapter = (ArrayObjectAdapter) ((ListRow) row).getAdapter();
        // add 1 to get position starting from 1 instead of 0
        return rowAdapter.indexOf(item) + 1;
    }

    private void trackVideoClick(CompactVideo video, int position) {
        eventTracker.trackEvent(ObjectClick.feedMember(
                video.id,
                video.title,
                LangUtils.first(video.getDeliveryRules()),
                position
        ));
    }

    @Override
    public void onActionClicked(Action action) {
        if (action.getId() == R.id.action_expand) {
            View root = getView();
            // Built from the current view tree so the expanded screen can animate only the image
            // and texts actually shown.
            List<SceneTransitionData> transitionData = createTransitionData(root);
            controller.onExpandDescriptionClick(transitionData);
        }
    }

    private List<SceneTransitionData> createTransitionData(View root) {
        List<SceneTransitionData> list = new ArrayList<>();
        addSharedViewToList(list, root.findViewById(R.id.details_overview_image), getString(R.string.transition_name_image));
        addSharedViewToList(list, root.findViewById(R.id.lb_details_description_title), getString(R.string.transition_name_title));
        addSharedViewToList(list, root.findViewById(R.id.lb_details_description_subtitle), getString(R.string.transition_name_subtitle));
        addSharedViewToList(list, root.findViewById(R.id.lb_details_description_body), getString(R.string.transition_name_body));
        return list;
    }

    private void addSharedViewToList(List<SceneTransitionData> list, View view, String name) {
        // Shared only when visible, named, and not an empty TextView or a childless ViewGroup;
        // views that fail any check are left out of the transition.
        boolean shouldShare = ViewUtils.isVisible(view)
                && !TextUtils.isEmpty(name)
                && (!(view instanceof TextView) || !TextUtils.isEmpty(((TextView) view).getText()))
                && (!(view instanceof ViewGroup) || ((ViewGroup) view).getChildCount() != 0);
        if (shouldShare) {
            // assign the transition name used for the shared element
            view.setTransitionName(name);
            list.add(new SceneTransitionData(name, view));
        }
    }

    private Member getMemberFromIntent() {
        // Reads the extra that MemberActivity.createIntent stored, so the host activity's intent
        // must carry EXTRA_MEMBER.
        return (Member) Parcels.unwrap(getActivity().getIntent().getParcelableExtra(MemberActivity.EXTRA_MEMBER));
    }
}
