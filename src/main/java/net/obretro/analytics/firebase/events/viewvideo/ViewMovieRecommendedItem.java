/*
 * Extends the item-view event with an item_location_id int and reports it under the
 * view_movie_recommended_item title.
 */
package net.obretro.analytics.firebase.events.viewvideo;

import android.os.Bundle;

public class ViewMovieRecommendedItem extends ViewVideo {

    private static final String TITLE = "view_movie_recommended_item";

    private static final String KEY_ITEM_LOCATION_ID = "item_location_id";

    private final int itemLocationId;

    public ViewMovieRecommendedItem(int itemId, String itemName, int itemLocationId) {
        super(itemId, itemName);
        this.itemLocationId = itemLocationId;
    }

    @Override
    public Bundle getParams() {
        // Builds on the parent Bundle, so the result holds item_id, item_name and
        // item_location_id.
        Bundle params = super.getParams();
        params.putInt(KEY_ITEM_LOCATION_ID, itemLocationId);
        return params;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
