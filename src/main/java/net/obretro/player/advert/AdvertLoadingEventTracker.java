/*
 * Callbacks that report the stages and failures of loading one VAST document. The nested Factory
 * binds each tracker to an advert type and a VAST URL.
 */
package net.obretro.player.advert;

import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.VastUrl;

public interface AdvertLoadingEventTracker {
    void onVastLoadingStarted();
    void onVastLoadingInterval(long loadTime);
    void onVastLoadingTimeout();
    void onVastLoadFinished(long loadTime);
    void onBrokenVast();
    void onNoBannerVast();
    void onMissingMedia();

    interface Factory {
        AdvertLoadingEventTracker create(AdvertType advertType, VastUrl url);
    }
}
