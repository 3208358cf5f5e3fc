/*
 * Runs a sort order picker on top of FilterItemFragment. create stores the current sort type's
 * enum name in the arguments. onCreate turns that name back into a SortType and builds a
 * controller that offers every SortType with that one preselected. onCompleted reports one chosen
 * sort type to the target fragment if it implements SortTypeFilterCallback, and otherwise to the
 * activity.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.atv.utils.SortTypeTitleHelper;
import net.obretro.catalogue.filters.SortTypeFilterCallback;
import net.obretro.catalogue.filters.SortTypeFilterController;
import net.obretro.model.SortType;
import net.obretro.utils.LangUtils;

public class SortTypeFilterFragment extends FilterItemFragment<SortType> {

    public static final String EXTRA_SORT_TYPE = "extra_sort_type";

    @Inject
    SortTypeFilterController.Factory factory;

    public static SortTypeFilterFragment create(SortType sortType) {

        SortTypeFilterFragment fragment = new SortTypeFilterFragment();

        Bundle arguments = new Bundle();
        // The type is stored by constant name, and onCreate reverses it with SortType.valueOf, so
        // the string has to name an existing constant.
        arguments.putString(EXTRA_SORT_TYPE, sortType != null ? sortType.name() : null);

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AndroidSupportInjection.inject(this);

        SortType currentSortType = SortType.valueOf(getArguments().getString(EXTRA_SORT_TYPE));

        List<SortType> selectedFilters = Collections.singletonList(currentSortType);
        // Every constant is offered, in declaration order.
        List<SortType> availableItems = Arrays.asList(SortType.values());

        setController(factory.createController(this, availableItems, selectedFilters));
    }

    @Override
    protected String onProvideGuidanceTitle() {
        return getString(R.string.filter_title_sort_type);
    }

    @Override
    public int getFilterId(SortType item) {
        // Ids follow declaration order, so the third constant gets id 2 and reordering SortType
        // changes the ids.
        return item.ordinal();
    }

    @Override
    public String getFilterTitle(SortType item) {
        return SortTypeTitleHelper.getTitle(getActivity(), item);
    }

    @Override
    public String getDefaultFilterTitle() {
        // Returns null, where the genre and year pickers return a label for an all-items entry.
        return null;
    }

    @Override
    public void onCompleted(List<SortType> sortTypes) {
        // Only the first chosen entry is passed on, which matches the single preselected item
        // handed to the controller.
        SortType selectedSortType = LangUtils.first(sortTypes);

        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof SortTypeFilterCallback) {
            ((SortTypeFilterCallback) targetFragment).onSortTypeSelected(selectedSortType);
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof SortTypeFilterCallback) {
                ((SortTypeFilterCallback) activity).onSortTypeSelected(selectedSortType);
            }
        }

        // Pops synchronously, even when no callback took the sort type.
        getFragmentManager().popBackStackImmediate();
    }
}
