/*
 * Holds one image url, with equality and hash taken from the url alone, so Images with equal urls
 * act as the same map key or set member.
 */
package net.obretro.model;

import net.obretro.utils.LangUtils;

import org.parceler.Parcel;

@Parcel
public class Image {
    
    public String url; 

    public Image() { }
    
    public Image(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
    
    public boolean isValid() {
        return LangUtils.isNotEmpty(url);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Image image = (Image) o;

        // Two Images whose url is null also compare equal.
        return url != null ? url.equals(image.url) : image.url == null;

    }

    @Override
    public int hashCode() {
        return url != null ? url.hashCode() : 0;
    }
}
