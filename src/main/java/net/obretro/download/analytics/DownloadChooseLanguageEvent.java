/*
 * Event for choosing a download language; it adds the language to the base item, episode and
 * source parameters.
 */
package net.obretro.download.analytics;

import android.os.Bundle;

public class DownloadChooseLanguageEvent extends DownloadAnalyticsEvent {

    private final String EVENT_NAME = "choose_download_language";

    private final String KEY_DOWNLOAD_LANGUAGE = "language";
    
    private String language;

    public DownloadChooseLanguageEvent(int itemId, String itemName, int episodeId, String episodeName,
                                       String language, String source) {
        super(itemId, itemName, episodeId, episodeName, source);
        this.language = language;
    }

    public DownloadChooseLanguageEvent(int itemId, String itemName, String language, String source) {
        super(itemId, itemName, source);
        this.language = language;
    }

    @Override
    public Bundle getParams() {
        // The base class returns a new Bundle, so adding to it here does not change any shared
        // state.
        Bundle params = super.getParams();
        params.putString(KEY_DOWNLOAD_LANGUAGE, language);
        return params;
    }

    @Override
    public String getTitle() {
        return EVENT_NAME;
    }
}
