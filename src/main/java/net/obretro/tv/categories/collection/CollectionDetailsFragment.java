/*
 * Shows the videos of one collection. On creation it injects a controller factory, reads the
 * collection passed in the launching activity's intent and builds the controller for it. It then
 * titles the screen with the collection's name, or shows a branding badge when there is no name.
 */
package net.obretro.tv.categories.collection;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collections;

import javax.inject.Inject;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.model2.Collection;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.categories.videos.VideoListFragment;
import net.obretro.tv.dagger.DataModule;

import org.parceler.Parcels;

public class CollectionDetailsFragment extends VideoListFragment<CollectionDetailsController> {

    @Inject
    CollectionDetailsController.Factory factory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ObretroTvApp app = (ObretroTvApp) getActivity().getApplication();
        DataModule dataModule = new DataModule();
        // Injection has to happen before the factory is used below. Each creation hands a new
        // DataModule to the app component.
        app.component().plus(dataModule).inject(this);

        Collection collection = Parcels.unwrap(getActivity().getIntent().getParcelableExtra("collection"));
        // The controller starts with an empty list.
        setController(factory.createController(collection, Collections.emptyList()));

        // If the collection is null or its title is empty, the banner drawable is shown in place
        // of a text title.
        if (collection != null && !TextUtils.isEmpty(collection.getTitle())) {
            setTitle(collection.getTitle());
        } else {
            setBadgeDrawable(getActivity().getDrawable(R.drawable.branding_banner));
        }
    }
}
