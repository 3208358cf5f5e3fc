/*
 * Event view_collection identifying a collection by int id and name, both fixed at construction
 * and written to a new Bundle on every getParams call.
 */
package net.obretro.analytics.firebase.events;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewCollection implements FirebaseAnalyticsEvent {

    private static final String TITLE = "view_collection";
    private static final String KEY_ID = "collection_id";
    private static final String KEY_NAME = "collection_name";

    private final int id;
    private final String name;

    public ViewCollection(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        // Put as an int primitive, so a zero id still appears in the params; it can never be
        // absent.
        bundle.putInt(KEY_ID, id);
        bundle.putString(KEY_NAME, name);
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
