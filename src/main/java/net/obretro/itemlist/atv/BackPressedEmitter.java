package net.obretro.itemlist.atv;

/**
 * Implemented by activities that forward back presses to a listener.
 */
public interface BackPressedEmitter {

    /**
     * Set listener for back button presses.
     */
    void setOnBackPressedListener(OnBackPressedListener listener);

}
