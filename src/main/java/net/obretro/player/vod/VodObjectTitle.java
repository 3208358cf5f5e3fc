/*
 * Holds a VOD object's title, content type, subtitle and subtitle drawable resource id behind
 * read-only getters. The fields are package-private, so the Parcelable wrapper in this package
 * sets them directly.
 */
package net.obretro.player.vod;

import androidx.annotation.DrawableRes;

import org.parceler.Parcel;

@Parcel
public class VodObjectTitle {

    String title;
    String contentType;
    String subtitle;
    int subtitleDrawableRes;

    /**
     * The wrapper's read builds an empty instance here and then fills the fields.
     */
    public VodObjectTitle() {
    }

    public VodObjectTitle(String title, String contentType, String subtitle,
                          @DrawableRes int subtitleDrawableRes) {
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

    @DrawableRes
    public int getSubtitleDrawableRes() {
        return subtitleDrawableRes;
    }
}
