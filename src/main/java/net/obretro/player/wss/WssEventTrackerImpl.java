/*
 * Forwards a tracking event to the external API service, passing the parameter map built by
 * WssParams and reducing the call's result to a single WssTrackingInfo.
 */
package net.obretro.player.wss;

import io.reactivex.Single;

import net.obretro.api.ExternalApiService;
import net.obretro.model.external.WssTrackingInfo;

public class WssEventTrackerImpl implements WssEventTracker {

    private final ExternalApiService apiService;

    public WssEventTrackerImpl(ExternalApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Single<WssTrackingInfo> trackEvent(String url, WssParams params) {
        return apiService.trackWssEvent(url, params.build()).singleOrError();
    }
}
