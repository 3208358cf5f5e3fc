/*
 * Plain holder for the title, subtitle, action label and icon of a purchase result, filled by
 * PurchaseResultInfoProvider.
 */
package net.obretro.bundles.commons;

import org.parceler.Parcel;

/**
 * Parceler annotation; PurchaseResultInfo$$Parcelable reads and writes the public fields directly.
 */
@Parcel
public class PurchaseResultInfo {
    public String titleText;
    public String subtitleText;
    public String actionText;
    public int iconResId;

    public int getIconResId() {
        return iconResId;
    }

    public String getTitleText() {
        return titleText;
    }

    public String getSubtitleText() {
        return subtitleText;
    }

    public String getActionText() {
        return actionText;
    }
}
