/*
 * Receives back presses and returns true when it consumed one, as ItemListFragment does when it
 * resets the selection.
 */
package net.obretro.itemlist.atv;

public interface OnBackPressedListener {

    boolean onBackPressed();
}
