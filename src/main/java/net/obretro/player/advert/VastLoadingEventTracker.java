/*
 * Reports that a VAST finished loading. The factory binds each tracker to one Vast, so each
 * document fires its own tracking URLs.
 */
package net.obretro.player.advert;

import net.obretro.model.advert.Vast;

public interface VastLoadingEventTracker {

    interface Factory {
        VastLoadingEventTracker create(Vast vast);
    }

    void onVastLoadFinished();
}
