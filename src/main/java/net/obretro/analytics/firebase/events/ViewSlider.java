/*
 * Event view_slider for a slider item, reporting five fields: the int id, location, category, name
 * and URL, all fixed at construction.
 */
package net.obretro.analytics.firebase.events;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewSlider implements FirebaseAnalyticsEvent {

    private static final String TITLE = "view_slider";

    private final int id;
    private final String staticId;
    private final String type;
    private final String itemName;
    private final String itemUrl;

    public ViewSlider(int id, String staticId, String type, String itemName, String itemUrl) {
        this.id = id;
        this.staticId = staticId;
        this.type = type;
        this.itemName = itemName;
        this.itemUrl = itemUrl;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        // Keys are written inline; item_id, item_location_id and item_name match the keys in
        // ViewCommentsList and ViewCategoryChildItem.
        bundle.putInt("item_id", id);
        bundle.putString("item_location_id", staticId);
        // The type field is reported under item_category, so renaming the field does not change
        // the reported key.
        bundle.putString("item_category", type);
        bundle.putString("item_name", itemName);
        bundle.putString("item_url", itemUrl);
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
