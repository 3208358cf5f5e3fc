/*
 * Maps a SortType to its localized label.
 */
package net.obretro.tv.utils;

import android.content.Context;

import net.obretro.model.SortType;
import net.obretro.tv.R;

public final class SortTypeTitleHelper {

    private SortTypeTitleHelper() {
    }

    public static String getTitle(Context context, SortType sortType) {
        // null gives null, while any type without a case below gives an empty string, so callers
        // can tell the two apart.
        if (sortType == null) {
            return null;
        }

        int label;
        switch (sortType) {
            case POPULAR:
                label = R.string.label_sort_popular;
                break;
            case RECOMMENDED:
                label = R.string.label_sort_recommended;
                break;
            case LATEST:
                label = R.string.label_sort_add;
                break;
            default:
                return "";
        }
        return context.getString(label);
    }
}
