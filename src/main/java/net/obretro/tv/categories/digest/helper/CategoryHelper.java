/*
 * Maps category and row ids to the string resource shown as a category title, falling back to an
 * empty-string resource for unknown ids.
 */
package net.obretro.tv.categories.digest.helper;

import android.util.SparseIntArray;

import net.obretro.tv.R;

public class CategoryHelper {

    private final static SparseIntArray titles;

    static {
        titles = new SparseIntArray();
        titles.put(R.id.category_bought, R.string.title_bought);
        titles.put(R.id.category_recommended, R.string.title_recommendations);
        titles.put(R.id.category_favorites, R.string.title_favorite_movies);
        titles.put(R.id.category_tv_favorite, R.string.title_favorite_tv);
        // Numeric keys 16, 4, 9 and 6 equal the MOVIES, SERIES, TV_SHOWS and CARTOONS constants
        // below.
        titles.put(16, R.string.title_films);
        titles.put(4, R.string.title_series);
        titles.put(9, R.string.title_tvshows);
        titles.put(R.id.category_premieres, R.string.title_premieres);
        titles.put(R.id.category_subscriptions, R.string.title_subscriptions);
        // The slider and recommended rows share the recommendations title.
        titles.put(R.id.category_slider, R.string.title_recommendations);
        titles.put(6, R.string.title_cartoons);
        titles.put(R.id.category_tv_channels, R.string.title_tv);
        titles.put(R.id.category_watch_history, R.string.title_watch_history);
    }

    public static final int SERIES = 4;
    public static final int MOVIES = 16;
    public static final int TV_SHOWS = 9;
    public static final int CARTOONS = 6;

    private CategoryHelper() {
    }

    public static int categoryTitle(int categoryId) {
        // Checks indexOfKey first because SparseIntArray.get returns 0 for a missing key, which is
        // not a valid resource id.
        return titles.indexOfKey(categoryId) > -1 ?titles.get(categoryId) : R.string.empty;
    }
}
