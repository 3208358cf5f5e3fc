package net.obretro.tv.category.films;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.featured.films.FilmsCategoryController;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.category.FeaturedCategoryFragment;
import net.obretro.tv.dagger.DataModule;

public class FilmsCategoryFragment extends FeaturedCategoryFragment {

    @Inject
    FilmsCategoryController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the application is a ObretroTvApp, and the fragment must already be
        // attached to an activity.
        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        // Injection has to finish before setController so that the controller field is not null
        // when it is handed over.
        app.component().plus(new DataModule()).inject(this);

        setController(controller);
    }
}
