/*
 * Event view_comments_list for an item's comments list, reporting the item's int id and its name.
 */
package net.obretro.analytics.firebase.events;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewCommentsList implements FirebaseAnalyticsEvent {

    private static final String TITLE = "view_comments_list";
    /**
     * item_id and item_name match the keys ViewSlider uses, with the id also put as an int there,
     * so these params line up across both events.
     */
    private static final String KEY_ID = "item_id";
    private static final String KEY_NAME = "item_name";

    private final int id;
    private final String name;

    public ViewCommentsList(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID, id);
        bundle.putString(KEY_NAME, name);
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
