/*
 * Shows the year ranges a filter screen can offer and sends the ranges the user picks back to the
 * caller. create stores the available and previously selected lists in the fragment arguments
 * through Parcels. onCreate injects the controller factory, unwraps both lists under the same keys
 * and builds the controller from them, so the fragment has to be built with create. When
 * onCompleted receives the final selection, it gives it to the target fragment if that implements
 * YearFilterCallback, otherwise to the activity, and then pops this fragment off the back stack.
 */
package net.obretro.tv.category.filters.year;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.filters.YearFilterCallback;
import net.obretro.catalogue.filters.YearFilterController;
import net.obretro.model2.YearRange;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.category.filters.FilterItemFragment;
import net.obretro.tv.dagger.DataModule;

import org.parceler.Parcels;

public class YearFilterFragment extends FilterItemFragment<YearRange> {

    @Inject
    YearFilterController.Factory factory;

    public static YearFilterFragment create(List<YearRange> availableFilters, List<YearRange> selected) {
        YearFilterFragment fragment = new YearFilterFragment();

        Bundle args = new Bundle();
        args.putParcelable("extra_available_filters", Parcels.wrap(availableFilters));
        args.putParcelable("extra_previous_filters", Parcels.wrap(selected));

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        // Injection has to run before the factory is used below, or factory is still null when the
        // controller is created.
        app.component().plus(new DataModule()).inject(this);

        Bundle args = getArguments();
        // These keys must match the ones written in create, or getParcelable returns null for the
        // missing entry.
        List<YearRange> availableFilters = (List<YearRange>) Parcels.unwrap(
                args.getParcelable("extra_available_filters")
        );
        List<YearRange> selected = (List<YearRange>) Parcels.unwrap(
                args.getParcelable("extra_previous_filters")
        );

        YearFilterController controller = factory.createController(this, availableFilters, selected);
        setController(controller);
    }

    @Override
    public void onCompleted(List<YearRange> selectedItems) {
        Fragment targetFragment = getTargetFragment();

        // The target fragment wins over the activity. If neither implements YearFilterCallback,
        // the selection is dropped, but the fragment still pops itself.
        if (targetFragment instanceof YearFilterCallback) {
            ((YearFilterCallback) targetFragment).onYearsSelected(selectedItems);
        } else {
            Activity activity = getActivity();
            if (activity instanceof YearFilterCallback) {
                ((YearFilterCallback) activity).onYearsSelected(selectedItems);
            }
        }

        // The pop runs at once rather than being queued, so the back stack has already changed
        // when onCompleted returns.
        getFragmentManager().popBackStackImmediate();
    }

    @Override
    public int getFilterId(YearRange filter) {
        return filter.getId();
    }

    @Override
    public String getFilterTitle(YearRange filter) {
        return filter.getTitle();
    }

    @Override
    public String getDefaultFilterTitle() {
        // The default entry's label comes from the all-years string resource.
        return getString(R.string.filter_action_all_years);
    }

    @Override
    protected String onProvideGuidanceTitle() {
        return getString(R.string.filter_title_year);
    }
}
