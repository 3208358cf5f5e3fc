/*
 * Badge states for a subscription, each with a caption string and an icon.
 */
package net.obretro.bundles.commons;

public enum SubscriptionStatus {

    /**
     * Zero for both means no caption and no icon.
     */
    UNKNOWN(0, 0),
    RESTRICTED(R.string.billing__unavilable_mark_caption, R.drawable.billing__ic_unavailable_mark),
    /**
     * Suspended and archived share a caption and an icon; the ATV download state differs from the
     * plain one only in its caption.
     */
    SUSPENDED(R.string.billing__archive_mark_caption, R.drawable.billing__ic_archive_mark),
    ARCHIVED(R.string.billing__archive_mark_caption, R.drawable.billing__ic_archive_mark),
    DOWNLOADABLE(R.string.billing__download_mark_caption, R.drawable.billing__ic_downloadable_mark),
    DOWNLOADABLE_ATV(R.string.billing__download_mark_caption_atv, R.drawable.billing__ic_downloadable_mark);

    private int textRes;
    private int iconRes;

    SubscriptionStatus(int textRes, int iconRes) {
        this.textRes = textRes;
        this.iconRes = iconRes;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
