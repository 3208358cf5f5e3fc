/*
 * A menu entry with id, title, priority, category id, type, label, promo phrase and an inline
 * flag, plus lists of meta pairs and images. Entries nest through children, so a menu forms a tree
 * of this type.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawMenuListItem {

    public int id;
    public String title;
    public int priority;
    @SerializedName("category_id")
    public int categoryId;
    public String type;
    /**
     * Read from the JSON key class, which is a reserved word in Java and cannot be a field name.
     */
    @SerializedName("class")
    public String classType;
    @SerializedName("promo_phrase")
    public String promoPhrase;
    public String label;
    public List<RawMenuListItem> children;
    public List<RawMenuListItemMeta> meta;
    @SerializedName("images")
    public List<RawMenuListItemImage> images;
    public boolean inline;

    @Override
    public String toString() {
        // Prints images under the name imageCreatives and leaves out the inline flag.
        return "RawMenuItem{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", priority=" + priority +
                ", categoryId=" + categoryId +
                ", type='" + type + '\'' +
                ", classType='" + classType + '\'' +
                ", label='" + label + '\'' +
                ", promoPhrase='" + promoPhrase + '\'' +
                ", children=" + children +
                ", meta=" + meta +
                ", imageCreatives=" + images +
                '}';
    }
}
