/*
 * Menu entry with an id, priority, title, type, class type, child entries and a string meta map.
 * The slider, group, static, featured and category id getters each look up a fixed key in meta, so
 * they return null when that key is absent.
 */
package net.obretro.model2;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MenuListItem {
    private static final String META_SLIDER_ID = "slider_category_id";
    private static final String META_GROUP_ID = "featured_group_id";
    private static final String META_STATIC_ID = "static_id";
    private static final String META_FEATURED_ID = "featured_id";
    private static final String META_CATEGORY_ID = "category_id";

    public int id;
    public int priority;
    public String title;
    public MenuItemType type;
    public String classType;
    public List<MenuListItem> children;
    public Map<String, String> meta;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Every meta lookup assumes meta is non-null; if the map is missing, this and the other
     * lookups throw NullPointerException.
     */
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

    public String getCategoryId() {
        return meta.get(META_CATEGORY_ID);
    }

    public List<MenuListItem> getChildren() {
        return children;
    }

    /**
     * Callers get a read-only view of meta, so changes go through the public field only.
     */
    public Map<String, String> getMeta() {
        return Collections.unmodifiableMap(meta);
    }

    public MenuItemType getType() {
        return type;
    }

    public String getClassType() {
        return classType;
    }

}
