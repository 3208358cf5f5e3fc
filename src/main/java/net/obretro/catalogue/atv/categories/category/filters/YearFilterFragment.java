/*
 * Runs the year range picker screen on top of FilterItemFragment. create packs the available
 * ranges and the previously chosen ranges into the arguments. onCreate unpacks them and gives them
 * to a controller built by the injected factory. The base class shows each range through its id
 * and title, plus an all-years label. onCompleted passes the chosen ranges back and closes the
 * screen.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.filters.YearFilterCallback;
import net.obretro.catalogue.filters.YearFilterController;
import net.obretro.model.YearRange;

import org.parceler.Parcels;

public class YearFilterFragment extends FilterItemFragment<YearRange> {

    @Inject
    YearFilterController.Factory factory;

    public static YearFilterFragment create(List<YearRange> availableYears,
                                            List<YearRange> selectedYears) {

        YearFilterFragment fragment = new YearFilterFragment();

        Bundle arguments = new Bundle();
        // Parceler wraps each list so it fits in a Bundle. These keys must match the ones onCreate
        // reads back.
        arguments.putParcelable("extra_available_filters", Parcels.wrap(availableYears));
        arguments.putParcelable("extra_previous_filters", Parcels.wrap(selectedYears));

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // factory is null until this call, so injection must come before createController below.
        AndroidSupportInjection.inject(this);

        Bundle arguments = getArguments();
        List<YearRange> availableYears = Parcels.unwrap(arguments.getParcelable("extra_available_filters"));
        List<YearRange> selectedYears = Parcels.unwrap(arguments.getParcelable("extra_previous_filters"));

        // Both lists come only from the arguments written by create, so a fragment built any other
        // way has nothing to unwrap here.
        setController(factory.createController(this, availableYears, selectedYears));
    }

    @Override
    protected String onProvideGuidanceTitle() {
        return getString(R.string.filter_title_year);
    }

    @Override
    public int getFilterId(YearRange item) {
        return item.getId();
    }

    @Override
    public String getFilterTitle(YearRange item) {
        return item.getTitle();
    }

    @Override
    public String getDefaultFilterTitle() {
        return getString(R.string.filter_action_all_years);
    }

    @Override
    public void onCompleted(List<YearRange> years) {
        Fragment targetFragment = getTargetFragment();
        // The target fragment takes priority. The activity gets the ranges only when the target
        // does not implement YearFilterCallback, and if neither does, the ranges reach no one.
        if (targetFragment instanceof YearFilterCallback) {
            ((YearFilterCallback) targetFragment).onYearsSelected(years);
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof YearFilterCallback) {
                ((YearFilterCallback) activity).onYearsSelected(years);
            }
        }

        // Pops synchronously, so the picker is gone when this returns, whether or not a callback
        // was found.
        getFragmentManager().popBackStackImmediate();
    }
}
