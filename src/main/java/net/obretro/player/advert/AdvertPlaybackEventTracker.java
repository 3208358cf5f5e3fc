/*
 * Callbacks for advert playback progress and user actions, each reported for one VastHolder. The
 * nested Factory binds a tracker to a holder.
 */
package net.obretro.player.advert;

public interface AdvertPlaybackEventTracker {
    void onMediaPrepare();
    void onMediaTimeout();
    void onPlaybackStarted();
    /**
     * Implementations turn the two values into a percentage, so both must be in the same unit.
     */
    void onPlaybackProgressChanged(long progress, long duration);
    void onPlaybackComplete();
    void onPlaybackError();
    void onAdClosed();
    void onAdSkipped();
    void onAdvertiserVisited();
    void onSoundOn();
    void onSoundOff();

    interface Factory {
        AdvertPlaybackEventTracker create(VastHolder vastHolder);
    }
}
