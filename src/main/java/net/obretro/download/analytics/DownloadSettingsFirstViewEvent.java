/*
 * Sends the same settings parameters as its parent, but under the title for the first view of the
 * settings; only getTitle differs.
 */
package net.obretro.download.analytics;

public class DownloadSettingsFirstViewEvent extends DownloadSettingsEvent {

    private static final String EVENT_NAME = "view_download_settings";

    public DownloadSettingsFirstViewEvent(String quality, boolean wifiOnly, boolean externalStorage) {
        super(quality, wifiOnly, externalStorage);
    }

    @Override
    public String getTitle() {
        return EVENT_NAME;
    }
}
