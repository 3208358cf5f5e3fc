/*
 * Single hook, attachNotifier, which takes no arguments and returns nothing.
 */
package net.obretro.navigation;

public interface PendingPurchaseNotifier {
    void attachNotifier();
}
