/*
 * Base item-view event: it holds an item id and name and reports them as item_id (an int) and
 * item_name under the view_movie_item title. Subclasses override getTitle and extend getParams by
 * adding keys to the Bundle returned here.
 */
package net.obretro.analytics.firebase.events.viewvideo;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewVideo implements FirebaseAnalyticsEvent {

    private static final String TITLE = "view_movie_item";

    private static final String KEY_ITEM_ID = "item_id";
    private static final String KEY_ITEM_NAME = "item_name";

    private final int itemId;
    private final String itemName;

    public ViewVideo(int itemId, String itemName) {
        this.itemId = itemId;
        this.itemName = itemName;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public Bundle getParams() {
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_ITEM_ID, itemId);
        bundle.putString(KEY_ITEM_NAME, itemName);
        return bundle;
    }
}
