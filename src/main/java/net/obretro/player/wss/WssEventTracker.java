/*
 * Sends one tracking event with its parameters to a url and yields the tracking info that comes
 * back.
 */
package net.obretro.player.wss;

import io.reactivex.Single;

import net.obretro.model.external.WssTrackingInfo;

public interface WssEventTracker {
    Single<WssTrackingInfo> trackEvent(String url, WssParams params);
}
