/*
 * Reports each VAST loading stage or failure as one analytics event. Each callback has its own
 * fixed category, the VAST URL is the action, and most callbacks use the advert type name as the
 * label. Instances are bound to one advert type and URL and are made only through FactoryImpl,
 * which supplies the shared analytics tracker. The static prepareCategory is also used by the
 * playback tracker, so both tag their categories the same way.
 */
package net.obretro.player.advert;

import java.util.concurrent.TimeUnit;

import net.obretro.analytics.google.GoogleAnalyticsTracker;
import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.VastUrl;

public class AdvertLoadingEventTrackerImpl implements AdvertLoadingEventTracker {

    private final GoogleAnalyticsTracker googleAnalyticsTracker;
    private final AdvertType advertType;
    private final VastUrl url;

    /**
     * Private, so instances come only from FactoryImpl; the three values are stored once and never
     * replaced.
     */
    private AdvertLoadingEventTrackerImpl(GoogleAnalyticsTracker googleAnalyticsTracker,
                                          AdvertType advertType, VastUrl url) {
        this.googleAnalyticsTracker = googleAnalyticsTracker;
        this.advertType = advertType;
        this.url = url;
    }

    @Override
    public void onVastLoadingStarted() {
        String category = prepareCategory("adt_askAdt", url);
        googleAnalyticsTracker.sendEvent(category, url.getUrl(), advertType.getName(), 0L);
    }

    @Override
    public void onVastLoadingInterval(long loadTime) {
        String category = prepareCategory("adt_xmlTimeout", url);
        // Unlike onVastLoadFinished, the label here is whole seconds, and toSeconds truncates:
        // 2999 ms gives "2" and 999 ms gives "0".
        googleAnalyticsTracker.sendEvent(category, url.getUrl(), Long.toString(TimeUnit.MILLISECONDS.toSeconds(loadTime)), 0L);
    }

    @Override
    public void onVastLoadingTimeout() {
        String category = prepareCategory("adt_timeOut", url);
        googleAnalyticsTracker.sendEvent(category, url.getUrl(), advertType.getName(), 0L);
    }

    @Override
    public void onVastLoadFinished(long loadTime) {
        String category = prepareCategory("adt_xmlLoadTime", url);
        // The label is loadTime as passed, with no unit conversion.
        googleAnalyticsTracker.sendEvent(category, url.getUrl(), Long.toString(loadTime), 0L);
    }

    @Override
    public void onBrokenVast() {
        String category = prepareCategory("adt_vastDocumentNull", url);
        googleAnalyticsTracker.sendEvent(category, url.getUrl(), advertType.getName(), 0L);
    }

    @Override
    public void onNoBannerVast() {
        String category = prepareCategory("adt_nobanner", url);
        googleAnalyticsTracker.sendEvent(category, url.getUrl(), advertType.getName(), 0L);
    }

    @Override
    public void onMissingMedia() {
        String category = prepareCategory("adt_srcNull", url);
        googleAnalyticsTracker.sendEvent(category, url.getUrl(), advertType.getName(), 0L);
    }

    public static class FactoryImpl implements Factory {

        private final GoogleAnalyticsTracker googleAnalyticsTracker;

        public FactoryImpl(GoogleAnalyticsTracker googleAnalyticsTracker) {
            this.googleAnalyticsTracker = googleAnalyticsTracker;
        }

        @Override
        public AdvertLoadingEventTrackerImpl create(AdvertType advertType, VastUrl url) {
            return new AdvertLoadingEventTrackerImpl(googleAnalyticsTracker, advertType, url);
        }
    }

    /**
     * Appends the URL's tag to the category when it has one, so base "adt_askAdt" with tag "T"
     * gives "adt_askAdtT"; an untagged URL keeps the base. It is static and package-private so the
     * playback tracker can build categories the same way.
     */
    static String prepareCategory(String category, VastUrl url) {
        return url.hasTag() ? category + url.getTag() : category;
    }
}
