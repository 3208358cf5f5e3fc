/*
 * Featured-category screen for series. onCreate injects a SeriesCategoryController from the app
 * component and passes it to the base class, so injection has to finish before setController runs.
 */
package net.obretro.tv.category.series;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.featured.series.SeriesCategoryController;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.category.FeaturedCategoryFragment;
import net.obretro.tv.dagger.DataModule;

public class SeriesCategoryFragment extends FeaturedCategoryFragment {

    @Inject
    SeriesCategoryController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        app.component().plus(new DataModule()).inject(this);

        setController(controller);
    }
}
