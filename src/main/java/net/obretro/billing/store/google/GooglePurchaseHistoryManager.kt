/*
 * Looks up an owned in-app purchase for a SKU through the Play Billing client and consumes
 * purchases by token, wrapping each callback-based call in an RxJava Maybe or Completable. Each
 * subscription opens a connection and branches on the setup response code inside the state
 * listener. getRecentReceipt yields a GooglePurchaseHistoryRecord pairing the purchase token with
 * a Base64 copy of the purchase JSON. consume takes such a record, releases the purchase by its
 * token and reports the outcome to the Kibana tracker.
 */
package net.obretro.billing.store.google

import android.content.Context
import android.util.Base64

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

import io.reactivex.Completable
import io.reactivex.Maybe

import net.obretro.analytics.kibana.KibanaTracker
import net.obretro.billing.core.BillingUnavailableException
import net.obretro.billing.core.PurchaseData
import net.obretro.billing.store.google.analytics.KibanaOrderEvent
import net.obretro.utils.LangUtils

open class GooglePurchaseHistoryManager(context: Context,
                                        private val kibanaTracker: KibanaTracker) {

    /**
     * Both operations call startConnection on this one instance; getRecentReceipt ends the
     * connection once its Maybe terminates.
     */
    private val billingClient: BillingClient

    init {
        // Purchase updates are not handled here; the client only reads and consumes existing purchases.
        billingClient = BillingClient.newBuilder(context.applicationContext)
                .enablePendingPurchases()
                .setListener(PurchasesUpdatedListener { billingResult: BillingResult?, list: MutableList<Purchase>? ->  })
                .build()

    }

    /**
     * Emits a record when a matching INAPP purchase is in the PURCHASED state, and completes empty
     * when there is no match or the match is not yet purchased. It errors on a disconnect or any
     * non-OK code, and BILLING_UNAVAILABLE maps to BillingUnavailableException rather than
     * GooglePurchaseException.
     */
    fun getRecentReceipt(sku: String): Maybe<GooglePurchaseHistoryRecord> {
        // The doOnEvent at the end closes the client after a success, an empty completion or an
        // error alike; it does not run when the subscriber disposes first.
        return Maybe.create<GooglePurchaseHistoryRecord> { emitter ->
            billingClient.startConnection(object: BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    emitter.onError(GooglePurchaseException(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED))
                }

                override fun onBillingSetupFinished(connectResult: BillingResult) {
                    val resultCode = connectResult.responseCode
                    if (resultCode == BillingClient.BillingResponseCode.OK) {
                        // queryPurchases returns synchronously, so its result can be checked right
                        // here inside the setup callback.
                        val result = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
                        val responseCode = result.responseCode
                        if (responseCode != BillingClient.BillingResponseCode.OK) {
                            emitter.onError(GooglePurchaseException(responseCode, result.billingResult.debugMessage))
                            return
                        }

                        // Only the first purchase whose sku matches is considered, so a later
                        // entry with the same SKU is never examined.
                        val purchase = findPurchaseBySku(result.purchasesList, sku)
                        // Any other state, such as PENDING (allowed by enablePendingPurchases in
                        // the builder), is treated like no purchase at all.
                        if (purchase != null && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            emitter.onSuccess(GooglePurchaseHistoryRecord(
                                    purchase.purchaseToken, prepareReceipt(purchase.originalJson)))
                        } else {
                            emitter.onComplete()
                        }

                    } else if (resultCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                        emitter.onError(BillingUnavailableException(connectResult.debugMessage))
                    } else {
                        emitter.onError(GooglePurchaseException(resultCode, connectResult.debugMessage))
                    }
                }
            })

        }.doOnEvent { _, _ -> billingClient.endConnection() }
    }

    /**
     * Returns null both for a null list and when nothing matches.
     */
    private fun findPurchaseBySku(historyList: List<Purchase>?, sku: String): Purchase? {
        if (historyList == null) return null

        return historyList.firstOrNull {
            purchase ->
            LangUtils.equals(purchase.sku, sku)
        }

    }

    // Base64-encodes the purchase JSON to be used as a receipt.
    private fun prepareReceipt(json: String): String {
        // DEFAULT wraps the output every 76 characters and adds a trailing newline, so the receipt
        // is multi-line text; both conversions use UTF-8.
        val encode = Base64.encode(json.toByteArray(), Base64.DEFAULT)
        return String(encode)
    }

    /**
     * purchaseData is used only for tracking. Every outcome except a disconnect is tracked:
     * success as infoPurchaseConsumed, and setup or consume failures as errorPurchaseConsume.
     * Unlike getRecentReceipt, BILLING_UNAVAILABLE gets no special exception type here.
     */
    fun consume(record: GooglePurchaseHistoryRecord, purchaseData: PurchaseData): Completable {
        return Completable.create { emitter ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingServiceDisconnected() {
                    emitter.onError(GooglePurchaseException(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED))
                }

                override fun onBillingSetupFinished(connectResult: BillingResult) {
                    val resultCode = connectResult.responseCode
                    if (resultCode == BillingClient.BillingResponseCode.OK) {
                        billingClient.consumeAsync(
                                ConsumeParams.newBuilder()
                                        .setPurchaseToken(record.purchaseToken)
                                        .build()) { result, _ ->

                            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                kibanaTracker.track(KibanaOrderEvent.infoPurchaseConsumed(purchaseData))
                                emitter.onComplete()
                            } else {
                                val error = GooglePurchaseException(result.responseCode, result.debugMessage)
                                kibanaTracker.track(KibanaOrderEvent.errorPurchaseConsume(purchaseData, error))
                                emitter.onError(error)
                            }
                        }
                    } else {
                        val error = GooglePurchaseException(resultCode, connectResult.debugMessage)
                        kibanaTracker.track(KibanaOrderEvent.errorPurchaseConsume(purchaseData, error))
                        emitter.onError(error)
                    }
                }
            })
        }
    }

}
