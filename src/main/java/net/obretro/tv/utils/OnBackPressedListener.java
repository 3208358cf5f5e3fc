/*
 * Single-method callback that returns a boolean answer to a back press.
 */
package net.obretro.tv.utils;

public interface OnBackPressedListener {

    boolean onBackPressed();
}
