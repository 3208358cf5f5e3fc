/*
 * Shows a guided list of every SortType for choosing one, with the current sort type preselected.
 * create stores the current type's enum name in the arguments. onCreate injects a controller
 * factory and turns that name back into the single previous choice. onCompleted reports one sort
 * type to the target fragment or else to the activity, then pops the back stack.
 */
package net.obretro.tv.category.filters.sort;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.filters.SortTypeFilterCallback;
import net.obretro.catalogue.filters.SortTypeFilterController;
import net.obretro.model2.SortType;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.category.filters.FilterItemFragment;
import net.obretro.tv.dagger.DataModule;
import net.obretro.tv.utils.SortTypeTitleHelper;
import net.obretro.utils.LangUtils;

public class SortTypeFilterFragment extends FilterItemFragment<SortType> {

    /**
     * The arguments key for the current sort type's enum name.
     */
    public static final String EXTRA_SORT_TYPE = "extra_sort_type";

    @Inject
    SortTypeFilterController.Factory factory;

    public static SortTypeFilterFragment create(SortType currentSortType) {
        SortTypeFilterFragment fragment = new SortTypeFilterFragment();

        Bundle args = new Bundle();
        // The enum name is stored as a plain string rather than as the enum value.
        String sortType = (currentSortType != null) ? currentSortType.name() : null;
        args.putString(EXTRA_SORT_TYPE, sortType);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getActivity().getApplication()).component()
                .plus(new DataModule())
                .inject(this);

        String prevSort = getArguments().getString(EXTRA_SORT_TYPE);
        // The stored name has to match a SortType constant exactly, or valueOf throws
        // IllegalArgumentException. The previous selection is always a one-element list.
        List<SortType> previousFilters = Collections.singletonList(SortType.valueOf(prevSort));
        // Every constant is offered, in declaration order.
        List<SortType> availableFilters = Arrays.asList(SortType.values());

        SortTypeFilterController controller = factory.createController(this, availableFilters, previousFilters);
        setController(controller);
    }

    @Override
    protected String onProvideGuidanceTitle() {
        return getString(R.string.filter_title_sort_type);
    }

    @Override
    public int getFilterId(SortType filterItem) {
        // The id is the enum ordinal, so reordering the SortType constants changes every id: the
        // first constant is 0, the second 1, and so on.
        return filterItem.ordinal();
    }

    @Override
    public String getFilterTitle(SortType filterItem) {
        return SortTypeTitleHelper.getTitle(getActivity(), filterItem);
    }

    @Override
    public String getDefaultFilterTitle() {
        // No default title is supplied, unlike the genre filter, which returns a label here.
        return null;
    }

    @Override
    public void onCompleted(List<SortType> selectedItems) {
        // Exactly one sort type is reported, taken from the selection through LangUtils.first.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof SortTypeFilterCallback) {
            ((SortTypeFilterCallback) targetFragment).onSortTypeSelected(LangUtils.first(selectedItems));
        } else {
            Activity activity = getActivity();
            if (activity instanceof SortTypeFilterCallback) {
                ((SortTypeFilterCallback) activity).onSortTypeSelected(LangUtils.first(selectedItems));
            }
        }

        // The fragment closes even when neither the target fragment nor the activity implements
        // the callback.
        getFragmentManager().popBackStackImmediate();
    }
}
