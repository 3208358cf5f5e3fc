/*
 * Reports whether stored Google store transactions exist, as an Observable<Boolean> that can only
 * be true when billing can be used and the user is logged in. The checks run in a fixed order:
 * Play Services availability, then a one-shot billing connection, then the user's login state,
 * then the stored transactions. Any stage that fails short-circuits to false. One billing client
 * is created per provider, and its connection is ended as soon as the availability probe emits.
 */
package net.obretro.billing.store.google.pending

import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import io.reactivex.Observable
import io.reactivex.Single

import net.obretro.api.UserManager
import net.obretro.api.UserState
import net.obretro.billing.core.pending.PendingPurchaseProvider
import net.obretro.billing.store.google.persistence.GoogleTransactionStorage

class GooglePendingPurchaseProvider(private val context: Context,
                                    private val transactionStorage: GoogleTransactionStorage,
                                    private val userManager: UserManager) : PendingPurchaseProvider {

    /**
     * The purchase listener ignores updates; in this class the client is only used to probe
     * whether billing can connect.
     */
    private val billingClient = BillingClient.newBuilder(context.applicationContext)
            .enablePendingPurchases()
            .setListener { _, _ -> }
            .build()

    override fun hasPendingPurchases(): Observable<Boolean> {
        // Checked first and synchronously, so devices without Play Services never open a billing
        // connection.
        if (!isPlayServicesAvailable()) {
            return Observable.just(false)
        }

        return isBillingAvailable()
                .flatMapObservable { isAvailable ->
                    if (!isAvailable) {
                        Observable.just(false)
                    } else {
                        hasTransactions()
                    }
                }
    }

    private fun hasTransactions(): Observable<Boolean> {
        // A failed user-state lookup is treated as logged out, so such errors end in false instead
        // of reaching the subscriber.
        return userManager.gerUserState()
                .onErrorResumeNext(Observable.just(UserState.unlogged()))
                .flatMap { state ->
                    if (!state.isLogged) {
                        Observable.just(false)
                    } else {
                        // Every collection that the storage emits is flattened and gathered into
                        // one list, which is emitted only when the source completes. For example,
                        // emissions [a, b] then [c] give one list of three and a single true.
                        transactionStorage.all
                                .flatMap { Observable.fromIterable(it) }
                                .toList()
                                .toObservable()
                                .map { transactions ->
                                    transactions != null && !transactions.isEmpty()
                                }
                    }
                }
    }

    /**
     * Wraps the callback-based connection in a Single. Only the first emitter call counts, so a
     * disconnect reported after setup is ignored. doOnEvent ends the connection once a result or
     * an error is emitted.
     */
    private fun isBillingAvailable() = Single.create<Boolean> { emitter ->
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                emitter.onSuccess(false)
            }

            override fun onBillingSetupFinished(connectResult: BillingResult) {
                // Any response code other than OK counts as billing being unavailable.
                if (connectResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    emitter.onSuccess(true)
                } else {
                    emitter.onSuccess(false)
                }
            }
        })
    }.doOnEvent { _, _ -> billingClient.endConnection() }

    private fun isPlayServicesAvailable(): Boolean {
        val gmsInstance = GoogleApiAvailability.getInstance()
        // Any status other than SUCCESS counts as unavailable, including statuses the user could
        // resolve.
        return gmsInstance.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
