/*
 * Names the three purchase kinds that PurchaseParams.Builder assigns.
 */
package net.obretro.model.billing;

public enum PurchaseType {
    VIDEO, AUDIO, SUBSCRIPTION
}
