/*
 * Featured-category screen for premieres. onCreate injects a PremieresCategoryController from the
 * app component and passes it to the base class through setController, so the injection has to
 * finish before setController runs.
 */
package net.obretro.tv.category.premieres;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.featured.premieres.PremieresCategoryController;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.category.FeaturedCategoryFragment;
import net.obretro.tv.dagger.DataModule;

public class PremieresCategoryFragment extends FeaturedCategoryFragment {

    @Inject
    PremieresCategoryController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        app.component().plus(new DataModule()).inject(this);

        setController(controller);
    }
}
