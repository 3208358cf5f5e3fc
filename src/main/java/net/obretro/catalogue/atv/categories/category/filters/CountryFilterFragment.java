/*
 * Shows a leanback guided step where the user picks countries to filter by. create stores the
 * available and already selected lists in the fragment arguments. onCreate injects the controller
 * factory, reads those lists back and hands the new controller to the shared base class. When the
 * controller reports a result, onCompleted passes it to a callback and closes the step. Each
 * Country supplies its own id and title for the list.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.filters.CountryFilterCallback;
import net.obretro.catalogue.filters.CountryFilterController;
import net.obretro.catalogue.atv.R;
import net.obretro.model.Country;

import org.parceler.Parcels;

public class CountryFilterFragment extends FilterItemFragment<Country> {

    /**
     * Parceler wraps the lists so they can sit in the arguments Bundle, which Android keeps when
     * it recreates the fragment; onCreate unwraps them under the same two keys.
     */
    public static CountryFilterFragment create(List<Country> available, List<Country> selected) {
        CountryFilterFragment fragment = new CountryFilterFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_AVAILABLE_FILTERS, Parcels.wrap(available));
        args.putParcelable(EXTRA_PREVIOUS_FILTERS, Parcels.wrap(selected));
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    CountryFilterController.Factory factory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidSupportInjection.inject(this);

        // There is no null check, so the fragment must have been built through create; otherwise
        // getArguments returns null and the reads below throw.
        Bundle args = getArguments();
        List<Country> available = Parcels.unwrap(args.getParcelable(EXTRA_AVAILABLE_FILTERS));
        List<Country> selected = Parcels.unwrap(args.getParcelable(EXTRA_PREVIOUS_FILTERS));

        // The factory is available only after the inject call above.
        CountryFilterController controller = factory.createController(this, available, selected);

        setController(controller);
    }

    @Override
    public void onCompleted(List<Country> result) {
        // The target fragment takes priority over the activity. If neither implements the
        // callback, the result is dropped, but the step is still popped.
        Fragment target = getTargetFragment();
        if (target instanceof CountryFilterCallback) {
            CountryFilterCallback callback = (CountryFilterCallback) target;
            callback.onCountriesSelected(result);
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof CountryFilterCallback) {
                CountryFilterCallback callback = (CountryFilterCallback) activity;
                callback.onCountriesSelected(result);
            }
        }
        // Pops synchronously, so this step is already gone from the back stack before onCompleted
        // returns.
        getFragmentManager().popBackStackImmediate();
    }

    @Override
    public int getFilterId(Country item) {
        return item.getId();
    }

    @Override
    public String getFilterTitle(Country item) {
        return item.getTitle();
    }

    @Override
    public String getDefaultFilterTitle() {
        return getString(R.string.filter_action_all_countries);
    }

    @Override
    protected String onProvideGuidanceTitle() {
        return getString(R.string.filter_title_country);
    }
}
