/*
 * Immutable description of one bottom navigation entry, holding the view id, drawable resource and
 * string resource given at construction and returning them unchanged.
 */
package net.obretro.views.navigation;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

/**
 * One entry of the bottom navigation: its view id, icon and title.
 */
public class BottomNavigationItem {

    private final int id;
    private final int iconResId;
    private final int titleResId;

    /**
     * The resource annotations let lint check each argument's resource type; nothing is validated
     * at run time.
     */
    public BottomNavigationItem(@IdRes int id, @DrawableRes int iconResId, @StringRes int titleResId) {
        this.id = id;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
    }

    public int getId() {
        return id;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
