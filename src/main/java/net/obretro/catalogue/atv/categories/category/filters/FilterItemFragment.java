/*
 * Base for leanback guided steps that show a list of checkable filter items. A subclass must call
 * setController before onViewCreated, because the controller is used there without a null check.
 * The controller is bound to this view when the view is created, unbound when the view is
 * destroyed and disposed along with the fragment. While bound, it calls onShowFilters to draw the
 * list, and clicks go back to it through onFilterItemSelected.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import androidx.fragment.app.Fragment;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import net.obretro.catalogue.filters.common.FilterItem;
import net.obretro.catalogue.filters.common.FilterItemCallback;
import net.obretro.catalogue.filters.common.FilterItemController;
import net.obretro.catalogue.filters.common.FilterItemProvider;
import net.obretro.catalogue.filters.common.FilterItemView;
import net.obretro.catalogue.atv.R;

public abstract class FilterItemFragment<T> extends GuidedStepSupportFragment
        implements FilterItemView<T>, FilterItemProvider<T> {

    /**
     * Argument keys that subclass create methods write and their onCreate methods read back.
     */
    public static final String EXTRA_PREVIOUS_FILTERS = "extra_previous_filters";
    public static final String EXTRA_AVAILABLE_FILTERS = "extra_available_filters";

    private FilterItemController<T> controller;

    protected abstract String onProvideGuidanceTitle();

    public void setController(FilterItemController<T> controller) {
        this.controller = controller;
    }

    @Override
    public int onProvideTheme() {
        return R.style.Theme_Obretro_Leanback_GuidedStep_FilterList;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        controller.bindView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller.unbindView();
        // This runs whenever the view is torn down, so the target is told the list closed each
        // time that happens, not only when the fragment is finally destroyed.
        notifyFragmentClosed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        controller.dispose();
    }

    private void notifyFragmentClosed() {
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof FilterItemCallback) {
            ((FilterItemCallback) targetFragment).onFiltersClosed();
        }
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(onProvideGuidanceTitle(), null, null, null);
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);
        // The cast relies on every action coming from onShowFilters, which builds only
        // FilterItemAction instances.
        FilterItem item = ((FilterItemAction) action).getItem();
        controller.onFilterItemSelected(item);
    }

    @Override
    public void onShowFilters(List<FilterItem<T>> filterItems, List<FilterItem<T>> selected) {
        List<GuidedAction> actions = new ArrayList<>();
        for (FilterItem<T> item : filterItems) {
            FilterItemAction.Builder<T> builder = new FilterItemAction.Builder<>(getActivity());
            builder.id(item.getId());
            builder.item(item);
            builder.title(item.getTitle());
            // The checkbox set id makes each row an independent checkbox, so several items can be
            // checked at once.
            builder.checkSetId(GuidedAction.CHECKBOX_CHECK_SET_ID);
            // Relies on FilterItem equality. With items A, B and C and selected holding only B,
            // only B starts checked.
            builder.checked(selected.contains(item));
            actions.add(builder.build());
        }
        // Replaces the whole action list, so each call redraws every row.
        setActions(actions);
    }

}
