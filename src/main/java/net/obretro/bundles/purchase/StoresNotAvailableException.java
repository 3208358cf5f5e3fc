/*
 * Error shown when the initial load finds no available store.
 */
package net.obretro.bundles.purchase;

public class StoresNotAvailableException extends RuntimeException {
}
