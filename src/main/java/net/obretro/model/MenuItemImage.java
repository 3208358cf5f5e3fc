/*
 * Stores image urls by a size key and a type key. putUrl and getUrl build a fresh ImageKey on each
 * call, so lookups depend on ImageKey's equals and hashCode rather than on object identity.
 */
package net.obretro.model;

import java.util.HashMap;
import java.util.Map;

import net.obretro.utils.LangUtils;

import org.parceler.Parcel;

@Parcel
public class MenuItemImage {

    public static final String KEY_SIZE_5x4 = "5x4";
    public static final String KEY_SIZE_16x9 = "16x9";
    public static final String KEY_SIZE_15x4 = "15x4";

    public static final String KEY_TYPE_MENU_BUTTON = "menu_button";

    public Map<ImageKey, String> urls = new HashMap<>();

    public void putUrl(String sizeKey, String typeKey, String url) {
        urls.put(new ImageKey(sizeKey, typeKey), url);
    }

    public String getUrl(String sizeKey, String typeKey) {
        return urls.get(new ImageKey(sizeKey, typeKey));
    }

    @Parcel
    public static class ImageKey {
        public String sizeKey;
        public String typeKey;

        public ImageKey() { }

        public ImageKey(String sizeKey, String typeKey) {
            this.sizeKey = sizeKey;
            this.typeKey = typeKey;
        }

        @Override
        public int hashCode() {
            // Null and empty parts both hash as "", so ("5x4", "menu_button") hashes as the string
            // "5x4menu_button". ("5x", "4menu_button") gives the same hash, but equals still tells
            // the two apart.
            String sizeKey = LangUtils.isEmpty(this.sizeKey) ? "" : this.sizeKey;
            String typeKey = LangUtils.isEmpty(this.typeKey) ? "" : this.typeKey;
            return (sizeKey + typeKey).hashCode();
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof ImageKey) {
                // A key with a null part equals no key, including itself, so getUrl finds no url
                // stored under such a key.
                if (sizeKey == null || typeKey == null) return false;

                ImageKey that = (ImageKey) o;
                return sizeKey.equals(that.sizeKey) && typeKey.equals(that.typeKey);
            }
            return false;
        }
    }
}
