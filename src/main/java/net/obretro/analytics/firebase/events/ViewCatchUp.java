/*
 * Event view_catch_up describing a catch-up item and its channel; the three constructor values are
 * fixed at construction and copied into a new Bundle each time getParams is called.
 */
package net.obretro.analytics.firebase.events;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public class ViewCatchUp implements FirebaseAnalyticsEvent {

    private static final String TITLE = "view_catch_up";
    private static final String KEY_CATCH_UP_NAME = "catch_up_name";
    private static final String KEY_CHANNEL_ID = "channel_id";
    private static final String KEY_CHANNEL_NAME = "channel_name";

    private final String name;
    private final int channelId;
    private final String channelName;

    public ViewCatchUp(String name, int channelId, String channelName) {
        this.name = name;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public Bundle getParams() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CATCH_UP_NAME, name);
        // Stored as an int, unlike the two name fields, so anything reading channel_id must use
        // the int getter rather than the string one.
        bundle.putInt(KEY_CHANNEL_ID, channelId);
        bundle.putString(KEY_CHANNEL_NAME, channelName);
        return bundle;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
