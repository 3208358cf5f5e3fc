package net.obretro.billing.core.store;

import org.parceler.Parcel;

/**
 * Static description of a store: its name and the icon, title and description resources shown in
 * the store list; fields are accessed directly by StoreInfo$$Parcelable.
 */
@Parcel
public class StoreInfo {
    public String name;
    public int iconResId;
    public int titleResId;
    public int descriptionResId;

    /**
     * Parceler builds the object through this no-argument constructor and then sets the public
     * fields, so it has to stay public.
     */
    public StoreInfo() {}

    public StoreInfo(String name, int iconResId, int titleResId, int descriptionResId) {
        this.name = name;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        // All four values are stored exactly as given; nothing here checks the resource ids.
        this.descriptionResId = descriptionResId;
    }

    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
