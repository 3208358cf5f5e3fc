/*
 * Menu entry model, parcelable through Parceler, that holds display fields, an optional image, a
 * list of child entries and a string map of extra attributes. Most type-specific accessors look up
 * a fixed key in meta. The item-type checks compare itemType with fixed strings, and isLive and
 * isPrimary compare classType the same way.
 */
package net.obretro.model;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class MenuListItem {

    private static final String CLASS_TYPE_PRIMARY = "primary";
    private static final String CLASS_TYPE_LIVE = "live";

    /**
     * Keys looked up in meta by the getters below; a key absent from the map makes its getter
     * return null.
     */
    private static final String META_SLIDER_ID = "slider_category_id";
    private static final String META_GROUP_ID = "featured_group_id";
    private static final String META_STATIC_ID = "static_id";
    private static final String META_FEATURED_ID = "featured_id";
    private static final String META_CATEGORY_ID = "category_id";
    private static final String META_VOD = "vod";
    private static final String META_DOWNLOADABLE = "downloadable";
    private static final String META_OBJECT_TYPES = "object_types";
    private static final String META_CONTENT_TYPE = "content_type";

    /**
     * Public values callers can compare against getStaticId.
     */
    public static final String STATIC_ID_IWATCH    = "iwatch_section";
    public static final String STATIC_ID_PREMIERES = "premieres_section";
    public static final String STATIC_ID_STORIES   = "stories_section";
    public static final String STATIC_ID_AUDIO     = "audio_section";
    public static final String STATIC_ID_PROFILE   = "profile_section";
    public static final String STATIC_ID_TV        = "tv_section";

    /**
     * Comma-joined content type list; the all value includes the single value as its first
     * element.
     */
    public static final String CONTENT_TYPE_ALL = "single,free,subscription";
    public static final String CONTENT_TYPE_TVOD = "single";

    public int id;
    public String title;
    public int priority;
    public String promoPhrase;

    public boolean inline;
    public String itemType;

    public MenuItemImage image;

    public String classType;

    /**
     * Nested menu entries of the same type, forming a tree.
     */
    public List<MenuListItem> children;

    /**
     * Free-form string attributes; the getters below read their values from here by key.
     */
    public Map<String, String> meta;

    public MenuListItem() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }

    public String getSliderId() {
       return meta.get(META_SLIDER_ID);
    }

    public String getGroupId() {
        return meta.get(META_GROUP_ID);
    }

    public String getStaticId() {
        return meta.get(META_STATIC_ID);
    }

    public String getFeaturedId() {
        return meta.get(META_FEATURED_ID);
    }

    public String getFeaturedGroupId() {
        // Reads the same featured_group_id key as getGroupId, so both return the same value.
        return meta.get(META_GROUP_ID);
    }

    public String getCategoryId() {
        return meta.get(META_CATEGORY_ID);
    }

    public List<MenuListItem> getChildren() {
        return children;
    }

    public Map<String, String> getMeta() {
        // Returns a read-only view: callers cannot modify it, but later changes to the meta
        // field's map show through it.
        return Collections.unmodifiableMap(this.meta);
    }

    public String getClassType() {
        return classType;
    }

    public boolean isLive() {
        // Exact, case-sensitive match against "live".
        return getClassType().equals(CLASS_TYPE_LIVE);
    }

    public boolean isPrimary() {
        return getClassType().equals(CLASS_TYPE_PRIMARY);
    }

    public MenuItemImage getImage() {
        return image;
    }

    public String getPromoPhrase() {
        return promoPhrase;
    }

    public boolean isInline() {
        return inline;
    }

    public boolean isDownloadable() {
        // Boolean.valueOf(String) gives true only for "true" in any letter case, so a missing key
        // (null), "1" or "yes" all give false.
        return Boolean.valueOf(meta.get(META_DOWNLOADABLE));
    }

    public boolean isStaticType() {
        // The literal is on the left, so a null itemType gives false.
        return "static".equals(itemType);
    }

    public boolean isFeaturedGroupType() {
        return "featured_group".equals(itemType);
    }

    public boolean isFeaturedType() {
        return "featured".equals(itemType);
    }

    public String getVodType() {
        return meta.get(META_VOD);
    }

    public String getObjectTypes() {
        return meta.get(META_OBJECT_TYPES);
    }

    public String getContentType() {
        return meta.get(META_CONTENT_TYPE);
    }
}
