/*
 * Single-method contract for releasing what an implementation holds; PurchaseFlow extends it.
 */
package net.obretro.billing.core;

public interface Disposable {
    void dispose();
}
