package net.obretro.tv.categories.category;

import android.os.Bundle;

import javax.inject.Inject;

import net.obretro.catalogue.categories.videos.VideoCategoryController;
import net.obretro.model2.Category;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.digest.helper.CategoryHelper;
import net.obretro.tv.categories.filters.FilterableVideoListFragment;
import net.obretro.tv.dagger.DataModule;

import org.parceler.Parcels;

public class VideoCategoryFragment extends FilterableVideoListFragment<VideoCategoryController> {

    @Inject
    VideoCategoryController.Factory factory;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_video_category;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ObretroTvApp) getActivity().getApplication()).component()
                .plus(new DataModule())
                .inject(this);

        // The category comes from the host activity's intent, so this fragment only works inside
        // an activity started via createIntent; a missing extra fails on category.getId().
        Category category = Parcels.unwrap(getActivity().getIntent().getParcelableExtra(VideoCategoryActivity.EXTRA_CATEGORY));
        // Injection must happen first, since the factory is an injected field.
        setController(factory.createController(category));

        setTitle(getString(CategoryHelper.categoryTitle(category.getId())));
    }

}
