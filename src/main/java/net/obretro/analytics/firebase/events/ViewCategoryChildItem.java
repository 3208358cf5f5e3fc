/*
 * Event view_category_child_item naming an item and the location it sits in; the location arrives
 * as staticId and is sent under item_location_id.
 */
package net.obretro.analytics.firebase.events;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewCategoryChildItem implements FirebaseAnalyticsEvent {

    private static final String TITLE = "view_category_child_item";
    private static final String KEY_CHILD_ITEM_LOCATION_ID = "item_location_id";
    private static final String KEY_CHILD_ITEM_NAME = "item_name";

    private final String staticId;
    private final String itemName;

    public ViewCategoryChildItem(String staticId, String itemName) {
        this.staticId = staticId;
        this.itemName = itemName;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        // The keys item_location_id and item_name are also used by ViewSlider, so both events
        // report these params under the same names.
        bundle.putString(KEY_CHILD_ITEM_LOCATION_ID, staticId);
        bundle.putString(KEY_CHILD_ITEM_NAME, itemName);
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
