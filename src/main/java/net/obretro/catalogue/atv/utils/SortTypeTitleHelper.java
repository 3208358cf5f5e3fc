/*
 * Maps a SortType to its localized label from string resources.
 */
package net.obretro.catalogue.atv.utils;

import android.content.Context;

import net.obretro.catalogue.atv.R;
import net.obretro.model.SortType;

public final class SortTypeTitleHelper {

    private SortTypeTitleHelper() {}

    public static String getTitle(Context context, SortType sortType) {
        int resId;

        // A null sort type gives null, while any value other than the three handled cases gives an
        // empty string, so callers can tell the two apart.
        if (sortType == null) {
            return null;
        } else {
            switch (sortType) {
                case LATEST:
                    resId = R.string.label_sort_add;
                    break;
                case POPULAR:
                    resId = R.string.label_sort_popular;
                    break;
                case RECOMMENDED:
                    resId = R.string.label_sort_recommended;
                    break;
                default:
                    return "";
            }
        }
        return context.getString(resId);
    }
}
