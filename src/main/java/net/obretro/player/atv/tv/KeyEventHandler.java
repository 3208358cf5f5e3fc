/*
 * Contract for a handler that takes one KeyEvent and returns a boolean.
 */
package net.obretro.player.atv.tv;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean onKeyEvent(KeyEvent event);
}
