/*
 * Shows a guided list of genres for picking one or more as a filter, and sends the picked genres
 * back to whoever opened it. create packs both genre lists into the arguments, and onCreate
 * unpacks them. onCreate also injects a controller factory and hands the built controller to the
 * base class. onCompleted reports the selection to the target fragment or else to the activity,
 * then closes this fragment by popping the back stack.
 */
package net.obretro.tv.category.filters.genres;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.filters.GenreFilterCallback;
import net.obretro.catalogue.filters.GenreFilterController;
import net.obretro.model2.Genre;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.category.filters.FilterItemFragment;
import net.obretro.tv.dagger.DataModule;

import org.parceler.Parcels;

public class GenreFilterFragment extends FilterItemFragment<Genre> {

    /**
     * Stays null until the injection in onCreate runs, so nothing may use it before then.
     */
    @Inject
    GenreFilterController.Factory factory;

    /**
     * Both lists travel through the arguments Bundle as Parceler wrappers, under the same two keys
     * that onCreate reads back.
     */
    public static GenreFilterFragment create(List<Genre> availableGenres, List<Genre> previousGenres) {
        GenreFilterFragment fragment = new GenreFilterFragment();

        Bundle args = new Bundle();
        args.putParcelable("extra_available_filters", Parcels.wrap(availableGenres));
        args.putParcelable("extra_previous_filters", Parcels.wrap(previousGenres));
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ObretroTvApp) getActivity().getApplication()).component()
                .plus(new DataModule())
                .inject(this);

        // The unwrap casts are unchecked, so the stored values must really be lists of Genre, as
        // create writes them.
        Bundle args = getArguments();
        //noinspection unchecked
        List<Genre> availableGenres = Parcels.unwrap(args.getParcelable("extra_available_filters"));
        //noinspection unchecked
        List<Genre> previousGenres = Parcels.unwrap(args.getParcelable("extra_previous_filters"));

        // The controller has to be built after inject, because the factory field is null before
        // it.
        GenreFilterController controller = factory.createController(this, availableGenres, previousGenres);
        setController(controller);
    }

    @Override
    protected String onProvideGuidanceTitle() {
        return getString(R.string.title_select_genre);
    }

    @Override
    public int getFilterId(Genre filterItem) {
        // The genre's own id becomes the filter id.
        return filterItem.getId();
    }

    @Override
    public String getFilterTitle(Genre filterItem) {
        return filterItem.getTitle();
    }

    @Override
    public String getDefaultFilterTitle() {
        // Label used for the catch-all choice that stands for no genre restriction.
        return getString(R.string.label_all_genres);
    }

    @Override
    public void onCompleted(List<Genre> selectedItems) {
        // A target fragment that implements the callback wins over the activity.
        Fragment targetFragment = getTargetFragment();
        if (targetFragment instanceof GenreFilterCallback) {
            ((GenreFilterCallback) targetFragment).onGenresSelected(selectedItems);
        } else {
            // If neither the fragment nor the activity implements the callback, the selection is
            // not delivered anywhere, but the fragment still closes.
            Activity activity = getActivity();
            if (activity instanceof GenreFilterCallback) {
                ((GenreFilterCallback) activity).onGenresSelected(selectedItems);
            }
        }

        // The immediate pop removes this fragment synchronously, right after the callback has run.
        getFragmentManager().popBackStackImmediate();
    }
}
