package net.obretro.tv.category.cartoons;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.featured.cartoons.CartoonsCategoryController;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.category.FeaturedCategoryFragment;
import net.obretro.tv.dagger.DataModule;

public class CartoonsCategoryFragment extends FeaturedCategoryFragment {

    @Inject
    CartoonsCategoryController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast assumes the hosting application is a ObretroTvApp, and getActivity() must be
        // attached by the time onCreate runs.
        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        // Injection has to finish before setController, because the injected controller field
        // stays null until inject(this) runs.
        app.component().plus(new DataModule()).inject(this);

        setController(controller);
    }
}
