/*
 * Base for download events that name an item and, optionally, an episode. getParams builds a new
 * Bundle on each call from the stored fields, and subclasses supply the title. The public SOURCE_
 * constants are values for the source parameter.
 */
package net.obretro.download.analytics;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;

public abstract class DownloadAnalyticsEvent implements FirebaseAnalyticsEvent {

    public static final String SOURCE_VIDEO = "video";
    public static final String SOURCE_DOWNLOADS = "downloads";
    public static final String SOURCE_EPISODES = "episodes";

    protected static final String KEY_ITEM_ID = "item_id";
    protected static final String KEY_ITEM_NAME = "item_name";
    protected static final String KEY_EPISODE_ID = "episode_id";
    protected static final String KEY_EPISODE_NAME = "episode_name";
    protected static final String KEY_SOURCE = "source";

    private final int itemId;
    private final String itemName;
    private final int episodeId;
    private final String episodeName;
    private final String source;

    public DownloadAnalyticsEvent(int itemId, String itemName, String source) {
        // Uses -1 and null to mean "no episode"; getParams leaves out both keys in that case.
        this(itemId, itemName, -1, null, source);
    }

    public DownloadAnalyticsEvent(int itemId, String itemName, int episodeId, String episodeName, String source) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.episodeId = episodeId;
        this.episodeName = episodeName;
        this.source = source;
    }

    @Override
    public Bundle getParams() {
        Bundle params = new Bundle();
        params.putInt(KEY_ITEM_ID, itemId);
        params.putString(KEY_ITEM_NAME, itemName);
        // -1 is the marker for "no episode", so an episode whose id really is -1 would never be
        // sent.
        if (episodeId != -1) {
            params.putInt(KEY_EPISODE_ID, episodeId);
        }
        if (episodeName != null) {
            params.putString(KEY_EPISODE_NAME, episodeName);
        }
        params.putString(KEY_SOURCE, source);
        return params;
    }
}
