/*
 * Display data for a store: a non-null name, plus Android string and drawable resource ids for its
 * title, description and icon.
 */
package net.obretro.billing.core.store;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

public interface StoreDescription {

    @NonNull
    String getName();

    @StringRes
    int getTitle();

    @StringRes
    int getDescription();

    @DrawableRes
    int getIcon();
}
