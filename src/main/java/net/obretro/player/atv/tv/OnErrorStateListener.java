/*
 * Callback contract with one no-argument method, named for an error state.
 */
package net.obretro.player.atv.tv;

public interface OnErrorStateListener {
    void onErrorState();
}
