/*
 * Holds the display parts of a VOD title: title, content type, subtitle text and a drawable
 * resource id shown with the subtitle. Fields are package-private and a no-argument constructor
 * exists, so the Parceler wrapper can create the object and set its fields directly.
 */
package net.obretro.player.utils;

import org.parceler.Parcel;

@Parcel
public class VodObjectTitle {
    String title;
    String contentType;
    String subtitle;
    int subtitleDrawableRes;

    public VodObjectTitle() {
    }

    public VodObjectTitle(String title, String contentType, String subtitle, int subtitleDrawableRes) {
        this.title = title;
        this.contentType = contentType;
        this.subtitle = subtitle;
        this.subtitleDrawableRes = subtitleDrawableRes;
    }

    public String getTitle() {
        return title;
    }

    public String getContentType() {
        return contentType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getSubtitleDrawableRes() {
        return subtitleDrawableRes;
    }
}
