/*
 * Reports headset unplug events to one listener between start and stop.
 */
package net.obretro.player.utils;

public interface HeadsetPlugStateNotifier {
    void start();
    void stop();

    void setListener(Listener listener);

    interface Listener {
        void onHeadsetPlugUnplugged();
    }
}
