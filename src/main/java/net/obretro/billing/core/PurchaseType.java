/*
 * Distinguishes buying a single product from buying a subscription.
 */
package net.obretro.billing.core;

public enum PurchaseType {

    PRODUCT, SUBSCRIPTION
}
