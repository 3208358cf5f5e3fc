/*
 * Display hooks the series screen adds: a cast-unavailable notice, download settings, and offline
 * subscription info.
 */
package net.obretro.video.series;

import net.obretro.catalogue.series.SeriesView;
import net.obretro.model.billing.DomainSubscription;

public interface VideoInfoSeriesView extends SeriesView {

    void showCastPlaybackUnavailable();

    void showDownloadSettings();

    void showOfflineSubscriptionInfo(DomainSubscription subscription);

}
