/*
 * Holds one download-request event with five values fixed at construction. getTitle always returns
 * the same event name, and getParams copies the values into a Bundle under fixed keys. Nothing
 * changes after construction, so both methods give the same content on every call.
 */
package net.obretro.analytics.firebase.events.movieitem;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

/**
 * Sent when the user asks to download an episode of a series; "available" tells whether the
 * download was allowed or a purchase was needed first.
 */
public class DownloadItemAction implements FirebaseAnalyticsEvent {

    private static final String TITLE = "download_movie_item";

    private static final String KEY_ITEM_ID = "item_id";
    private static final String KEY_ITEM_NAME = "item_name";
    private static final String KEY_EPISODE_ID = "episode_id";
    private static final String KEY_EPISODE_NAME = "episode_name";
    private static final String KEY_AVAILABLE = "available";

    private final int itemId;
    private final String itemName;
    private final int episodeId;
    private final String episodeName;
    private final boolean available;

    public DownloadItemAction(int itemId, String itemName, int episodeId, String episodeName, boolean available) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.episodeId = episodeId;
        this.episodeName = episodeName;
        this.available = available;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public Bundle getParams() {
        // Each call builds a new Bundle, so a caller that changes the result does not affect later
        // calls.
        final Bundle bundle = new Bundle();
        bundle.putInt(KEY_ITEM_ID, itemId);
        bundle.putString(KEY_ITEM_NAME, itemName);
        bundle.putInt(KEY_EPISODE_ID, episodeId);
        bundle.putString(KEY_EPISODE_NAME, episodeName);
        // The flag is stored as the text "true" or "false", not as a boolean, so anything reading
        // this key back must use getString.
        bundle.putString(KEY_AVAILABLE, String.valueOf(available));
        return bundle;
    }
}
