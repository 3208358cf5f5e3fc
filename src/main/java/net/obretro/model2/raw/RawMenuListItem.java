/*
 * Holds one menu entry: id, title, priority, category id, type, class, label and promo phrase,
 * along with its child entries, meta pairs and images. Since children are entries of the same
 * type, the menu is a tree. The toString prints every field and, through the lists, the whole
 * subtree.
 */
package net.obretro.model2.raw;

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
     * The JSON key is class, which is a reserved word in Java, so the value is stored in
     * classType.
     */
    @SerializedName("class")
    public String classType;
    public String label;
    @SerializedName("promo_phrase")
    public String promoPhrase;

    /**
     * The entries nest recursively, and code that walks the menu has to handle any depth as well
     * as a null list on leaves.
     */
    public List<RawMenuListItem> children;
    public List<RawMenuListItemMeta> meta;
    public List<RawMenuImage> images;

    /**
     * Prints every field; children, meta and images go through List.toString, so nested entries,
     * meta pairs and images all print recursively.
     */
    @Override
    public String toString() {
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
                ", images=" + images +
                '}';
    }
}
