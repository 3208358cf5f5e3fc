/*
 * Holds an image url and can be parcelled through Parceler. Two Images are equal when their urls
 * are equal, and two null urls count as equal.
 */
package net.obretro.model2;

import org.parceler.Parcel;

@Parcel
public class Image {
    public String url;

    public Image() {
    }

    public Image(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;

        Image image = (Image) object;

        return url != null ? url.equals(image.url) : image.url == null;

    }

    @Override
    public int hashCode() {
        return url != null ? url.hashCode() : 0;
    }
}
