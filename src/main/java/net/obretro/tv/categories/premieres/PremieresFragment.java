/*
 * Shows the premieres category as a filterable video list on the TV browse screen. On creation it
 * sets its title and has the app component, extended with a DataModule, inject the controller
 * field. It then hands that controller to the FilterableVideoListFragment base, so injection has
 * to finish before setController runs.
 */
package net.obretro.tv.categories.premieres;

import android.os.Bundle;
import android.support.v17.leanback.app.BrowseFragment;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.categories.premieres.PremieresController;
import net.obretro.catalogue.filters.common.FilterType;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.filters.FilterableVideoListFragment;
import net.obretro.tv.category.filters.view.FilterTitleView;
import net.obretro.tv.dagger.DataModule;

public class PremieresFragment extends FilterableVideoListFragment<PremieresController> {

    @Inject
    PremieresController controller;

    private FilterTitleView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.title_premieres));

        ((ObretroTvApp) getActivity().getApplication()).component().plus(new DataModule()).inject(this);

        // The controller field is only filled by the inject call above, so this call must stay
        // after it.
        setController(controller);
    }

    @Override
    protected List<FilterType> getSupportedFilterTypes() {
        // Only genre, country and year filters are offered on this screen.
        return Arrays.asList(FilterType.GENRE, FilterType.COUNTRY, FilterType.YEAR);
    }

    @Override
    protected BrowseFragment.MainFragmentAdapter createMainFragmentAdapter() {
        return new MainFragmentAdapter(this);
    }

    /**
     * Lets a BrowseFragment host this fragment as its main fragment; it adds nothing to the
     * leanback base class.
     */
    private static final class MainFragmentAdapter extends android.support.v17.leanback.app.BrowseFragment.MainFragmentAdapter<PremieresFragment> {

        MainFragmentAdapter(PremieresFragment fragment) {
            super(fragment);
        }

    }
}
