/*
 * Runs the genre picker screen on top of FilterItemFragment. create packs the available genres and
 * the previously chosen genres into the arguments. onCreate unpacks them and gives them to a
 * controller built by the injected factory. The base class renders each genre through the id,
 * title and default-title methods. onCompleted hands the chosen list back and leaves the screen.
 */
package net.obretro.catalogue.atv.categories.category.filters;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.catalogue.atv.R;
import net.obretro.catalogue.filters.GenreFilterCallback;
import net.obretro.catalogue.filters.GenreFilterController;
import net.obretro.model.Genre;

import org.parceler.Parcels;

public class GenreFilterFragment extends FilterItemFragment<Genre> {

    @Inject
    GenreFilterController.Factory factory;

    public static GenreFilterFragment create(List<Genre> availableGenres,
                                             List<Genre> selectedGenres) {

        GenreFilterFragment fragment = new GenreFilterFragment();

        Bundle arguments = new Bundle();
        // Parceler wraps each list so it fits in a Bundle, and the arguments survive fragment
        // recreation. These keys must match the ones onCreate reads back.
        arguments.putParcelable("extra_available_filters", Parcels.wrap(availableGenres));
        arguments.putParcelable("extra_previous_filters", Parcels.wrap(selectedGenres));

        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // factory stays null until this call fills it, so injection must come before
        // createController below.
        AndroidSupportInjection.inject(this);

        Bundle arguments = getArguments();
        List<Genre> availableGenres = Parcels.unwrap(arguments.getParcelable("extra_available_filters"));
        List<Genre> selectedGenres = Parcels.unwrap(arguments.getParcelable("extra_previous_filters"));

        // Both lists come only from the arguments that create wrote, so a fragment built any other
        // way has nothing to unwrap here.
        setController(factory.createController(this, availableGenres, selectedGenres));
    }

    @Override
    protected String onProvideGuidanceTitle() {
        return getString(R.string.title_select_genre);
    }

    @Override
    public int getFilterId(Genre genre) {
        return genre.getId();
    }

    @Override
    public String getFilterTitle(Genre genre) {
        return genre.getTitle();
    }

    @Override
    public String getDefaultFilterTitle() {
        // Label for the entry that stands for no genre restriction.
        return getString(R.string.label_all_genres);
    }

    @Override
    public void onCompleted(List<Genre> genres) {
        Fragment targetFragment = getTargetFragment();
        // The target fragment takes priority. The activity is asked only when the target does not
        // implement GenreFilterCallback, and if neither does, the genres reach no one.
        if (targetFragment instanceof GenreFilterCallback) {
            ((GenreFilterCallback) targetFragment).onGenresSelected(genres);
        } else {
            FragmentActivity activity = getActivity();
            if (activity instanceof GenreFilterCallback) {
                ((GenreFilterCallback) activity).onGenresSelected(genres);
            }
        }

        // Pops synchronously, so the picker is gone when this returns, whether or not a callback
        // received the list.
        getFragmentManager().popBackStackImmediate();
    }
}
