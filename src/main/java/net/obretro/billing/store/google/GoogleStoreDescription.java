/*
 * Describes the Google Play store to the app with a fixed name and resource ids for its icon,
 * title and description. It holds no state, and the Parcel annotation lets Parceler wrap it.
 */
package net.obretro.billing.store.google;

import android.support.annotation.NonNull;

import net.obretro.billing.core.store.StoreDescription;

import org.parceler.Parcel;

@Parcel
public class GoogleStoreDescription implements StoreDescription {

    public static final String NAME = "com.google.play";

    @Override
    public @NonNull
    String getName() {
        return NAME;
    }

    @Override
    public int getIcon() {
        return R.drawable.ic_store_google;
    }

    @Override
    public int getTitle() {
        return R.string.store_google_title;
    }

    @Override
    public int getDescription() {
        return R.string.store_google_description;
    }
}
