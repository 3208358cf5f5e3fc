/*
 * Holds a purchase token and the Base64-encoded purchase JSON receipt.
 */
package net.obretro.billing.store.google

data class GooglePurchaseHistoryRecord(val purchaseToken: String, val receipt: String)
