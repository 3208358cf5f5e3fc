/*
 * Maps row category ids to their title string resources through a lookup table filled once when
 * the class loads; any id not in the table yields R.string.empty.
 */
package net.obretro.catalogue.atv.iwatch;

import android.util.SparseIntArray;

import net.obretro.catalogue.atv.R;

@Deprecated
public class CategoryHelper {

    public static final int MOVIES = 16;
    public static final int SERIES = 4;
    public static final int CARTOONS = 6;
    public static final int TV_SHOWS = 9;

    private final static SparseIntArray titles = new SparseIntArray();
    static {
        titles.put(R.id.category_bought, R.string.title_bought);
        titles.put(R.id.category_recommended, R.string.title_recommendations);
        titles.put(R.id.category_favorites, R.string.title_favorite_movies);
        titles.put(R.id.category_tv_favorite, R.string.title_favorite_tv);
        titles.put(R.id.category_premieres, R.string.title_premieres);
        titles.put(R.id.category_slider, R.string.title_recommendations);
        titles.put(R.id.category_watch_history, R.string.title_watch_history);
    }

    private CategoryHelper(){}

    public static int categoryTitle(int category) {
        // SparseIntArray.get returns 0 for a missing key, so the key is checked first and unknown
        // ids fall through to the empty title.
        if (titles.indexOfKey(category) > -1) {
            return titles.get(category);
        }
        return R.string.empty;
    }
}
