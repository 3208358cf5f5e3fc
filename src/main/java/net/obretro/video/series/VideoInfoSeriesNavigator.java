/*
 * Screen transitions the series controller can request: purchase by video or subscription,
 * download settings, the episode download dialog and sign-in.
 */
package net.obretro.video.series;

import net.obretro.catalogue.series.SeriesNavigator;
import net.obretro.model.Episode;
import net.obretro.model.Video;
import net.obretro.model.billing.DomainSubscription;

public interface VideoInfoSeriesNavigator extends SeriesNavigator {

    void startPurchase(Video video);

    void startPurchase(DomainSubscription subscription);

    void showDownloadSettings();

    void showEpisodeDownloadDialog(Video video, Episode episode);

    void startSignIn();

}
