/*
 * Callback that receives the list of genres chosen in the genre filter.
 */
package net.obretro.catalogue.filters;

import java.util.List;

import net.obretro.catalogue.filters.common.FilterItemCallback;
import net.obretro.model.Genre;

public interface GenreFilterCallback extends FilterItemCallback {

    void onGenresSelected(List<Genre> genres);

}
