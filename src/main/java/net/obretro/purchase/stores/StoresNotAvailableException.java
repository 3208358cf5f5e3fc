/*
 * Unchecked exception the store list controller passes to its error display when the store list
 * comes back empty.
 */
package net.obretro.purchase.stores;

public class StoresNotAvailableException extends RuntimeException {

    public StoresNotAvailableException() {

    }
}
