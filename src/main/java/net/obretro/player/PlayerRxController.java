/*
 * An RxController whose lifecycle calls go through overloads that take extra flags: start() runs
 * start(false) and stop() runs stop(false, false), and each ends in the base call.
 */
package net.obretro.player;

import net.obretro.commons.controllers.RxController;

public class PlayerRxController<V> extends RxController<V> {

    @Override
    public void start() {
        start(false);
    }

    public void start(boolean forceRefresh) {
        super.start();
    }

    @Override
    public void stop() {
        stop(false, false);
    }

    public void stop(boolean retainView, boolean viewDestroyed) {
        super.stop();
    }
}
