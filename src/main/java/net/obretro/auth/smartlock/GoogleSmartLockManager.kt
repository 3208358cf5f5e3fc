/*
 * Wraps the Smart Lock credential calls (read, save, disable auto sign-in, delete) as RxJava
 * Single and Completable results, with all state held in one shared object. Each public call
 * starts GoogleSmartLockActivity when the method is called, not when the result is subscribed,
 * then waits on apiClientSubject for the client that performInit builds and emits once it
 * connects. When a call needs user interaction, a resolution is launched on the client's activity,
 * and its outcome comes back through onActivityResult into activityResultSubject, matched by
 * request code. Every operation ends in dispose, which finishes the host activity, disconnects the
 * client and replaces the client subject, so the next call starts from a clean state.
 */
package net.obretro.auth.smartlock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.CredentialRequestResult
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Status

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.PublishSubject

object GoogleSmartLockManager {

    /**
     * Carries every forwarded activity result to any pending resolution; unlike apiClientSubject
     * it is never completed or replaced.
     */
    private var activityResultSubject: PublishSubject<ActivityResult> = PublishSubject.create()
    /**
     * Emits the connected client to the operation in progress; dispose completes it and swaps in a
     * new subject, so a terminated subject never reaches the next call.
     */
    private var apiClientSubject: PublishSubject<GoogleApiClient> = PublishSubject.create()

    private var apiClient: GoogleApiClient? = null
    /**
     * True from the launch of a resolution until onActivityResult runs; while set, a resolvable
     * status is reported as an error instead of starting a second resolution.
     */
    private var isResolving = false

    /**
     * Request codes let each resolution pick its own result out of activityResultSubject.
     */
    private const val RC_SAVE = 7002
    private const val RC_READ = 7001

    internal fun performInit(activity: FragmentActivity) {
        // A client already present means a session is live; only dispose clears it, so repeated
        // calls from the host activity do nothing.
        if (apiClient != null) {
            debug("GoogleApiClient is already initialized.")
            // already initialized
            return
        }

        debug("Initialize GoogleApiClient...")

        val credentialsOptions = CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()

        // enableAutoManage binds the connection to the activity's lifecycle and connects it
        // automatically, so no explicit connect call appears here.
        apiClient = GoogleApiClient.Builder(activity)
                .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
                    override fun onConnected(bundle: Bundle?) {
                        debug("GoogleApiClient is connected")
                        apiClientSubject.onNext(apiClient!!)
                    }

                    override fun onConnectionSuspended(cause: Int) {
                        debug("GoogleApiClient connection is suspended with status '$cause'")
                        // A suspended connection ends the waiting operation with an error and
                        // tears the whole session down.
                        apiClientSubject.onError(SmartLockException())
                        dispose()
                    }
                })
                .enableAutoManage(activity, GoogleApiClient.OnConnectionFailedListener {
                    debug("GoogleApiClient connection is failed with message '${it.errorMessage}'")
                    apiClientSubject.onError(SmartLockException(it.errorMessage))
                    dispose()
                })
                .addApi(Auth.CREDENTIALS_API, credentialsOptions)
                .build()
    }

    fun readCredential(context: Context): Single<Credential> {
        debug("Reading credentials...")

        startSmartLockActivity(context)
        // The subject yields one client, and dispose in doFinally then completes it, which lets
        // singleOrError emit the credential; if it completes without a client, the Single fails
        // instead.
        return apiClientSubject.concatMapSingle { client ->
            Single.create<Credential> { emitter ->
                val credentialRequest = CredentialRequest.Builder()
                        .setPasswordLoginSupported(true)
                        .build()
                Auth.CredentialsApi.request(client, credentialRequest)
                        .setResultCallback { handleCredentialReadCallback(client, it, emitter) }
            }.doFinally {
                dispose()
            }
        }.singleOrError()
    }

    /**
     * Routes a read result: success emits the credential, SIGN_IN_REQUIRED means nothing is
     * stored, a resolvable status starts the picker UI unless one is already open, and anything
     * else is an error.
     */
    internal fun handleCredentialReadCallback(client: GoogleApiClient, result: CredentialRequestResult, emitter: SingleEmitter<Credential>) {
        debug("Handle credentials read result: ${result.status}")

        val status = result.status
        if (status.isSuccess) {
            // Successfully read the credential
            val credential = result.credential
            debug("Credential '${credential.id}' is read successfully")
            emitter.onSuccess(result.credential)

        } else {
            if (status.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
                debug("No saved credentials")
                emitter.onError(SmartLockException(status.statusMessage))

            } else if (status.hasResolution() && !isResolving) {
                // Try to resolve the read request.
                try {
                    resolveCredentialReadResult(client, status, emitter)
                } catch (e: IntentSender.SendIntentException) {
                    emitter.onError(SmartLockException("Couldn't handle credential read result", e))
                }

            } else {
                emitter.onError(SmartLockException(status.statusMessage))
            }
        }
    }

    private fun resolveCredentialReadResult(client: GoogleApiClient, status: Status, emitter: SingleEmitter<Credential>) {
        debug("Start resolution for credentials read result...")

        // Tying the subscription to the emitter removes it when the Single is disposed; the filter
        // drops results carrying RC_SAVE.
        emitter.setDisposable(activityResultSubject
                .filter { obj -> obj.requestCode == RC_READ }
                .subscribe {
                    if (it.resultCode == Activity.RESULT_OK && it.resultData != null) {
                        // Successfully read the credential
                        val credential = it.resultData!!.getParcelableExtra<Credential>(Credential.EXTRA_KEY)!!
                        debug("Credential '${credential.id}' is read successfully")
                        emitter.onSuccess(credential)

                    } else {
                        val message = "Couldn't resolve credential read result ${it.requestCode}"
                        debug(message)
                        emitter.onError(SmartLockException(message))
                    }
                })

        // The client was built from the FragmentActivity given to performInit, so its context is
        // expected to be that activity.
        val activity = client.context as Activity
        status.startResolutionForResult(activity, RC_READ)
        // Set after launching so it stays true until onActivityResult reports back.
        isResolving = true
    }

    fun saveCredential(context: Context, credential: Credential): Completable {
        debug("Save credential ${credential.id}...")

        startSmartLockActivity(context)
        // The Completable finishes when the subject completes, which happens in dispose once the
        // save callback has finished.
        return apiClientSubject.concatMapCompletable { client ->
            Completable.create { emitter ->
                Auth.CredentialsApi.save(client, credential).setResultCallback { status ->
                    handleCredentialSaveResult(client, status, emitter)
                }
            }.doFinally {
                dispose()
            }
        }
    }

    internal fun handleCredentialSaveResult(client: GoogleApiClient, status: Status, emitter: CompletableEmitter) {
        debug("Handle credential save result: $status")

        if (status.isSuccess) {
            debug("Credential saved successfully")
            emitter.onComplete()
            return
        }

        // Same guard as reading: only one resolution UI at a time.
        if (status.hasResolution() && !isResolving) {
            resolveCredentialSaveResult(client, status, emitter)
            return
        }

        val message = "Couldn't save credential: ${status.statusMessage}"
        emitter.onError(SmartLockException(message))
    }

    private fun resolveCredentialSaveResult(client: GoogleApiClient,
                                            status: Status,
                                            emitter: CompletableEmitter) {
        debug("Start resolution for credential save result...")

        // The result subscription is attached before launching, so a result arriving quickly is
        // not missed; SendIntentException from the launch is reported as a save error.
        try {
            emitter.setDisposable(activityResultSubject
                    .filter { obj -> obj.requestCode == RC_SAVE }
                    .subscribe {
                        if (it.resultCode == Activity.RESULT_OK) {
                            debug("Credential saved successfully")
                            emitter.onComplete()
                        } else {
                            val message = "Couldn't save credential ${it.requestCode}"
                            debug(message)
                            emitter.onError(SmartLockException(message))
                        }
                    })

            val activity = client.context as Activity
            status.startResolutionForResult(activity, RC_SAVE)
            isResolving = true

        } catch (e: IntentSender.SendIntentException) {
            emitter.onError(SmartLockException("Couldn't save credential ", e))
        }
    }

    fun disableAutoSignIn(context: Context): Completable {
        debug("Disable auto sign-in")

        startSmartLockActivity(context)
        return apiClientSubject.concatMapCompletable { client ->
            Completable.create { emitter ->
                Auth.CredentialsApi.disableAutoSignIn(client).setResultCallback { status ->
                    if (status.isSuccess) {
                        debug("Auto sign in is disabled")
                        emitter.onComplete()
                    } else {
                        val message = "Couldn't disable auto sign in: ${status.statusMessage}"
                        debug(message)
                        emitter.onError(SmartLockException(message))
                    }
                }
            }.doFinally {
                dispose()
            }
        }
    }

    fun deleteCredential(context: Context, credential: Credential): Completable {
        debug("Delete credential: ${credential.id}")

        startSmartLockActivity(context)
        return apiClientSubject.concatMapCompletable { client ->
            Completable.create { emitter ->
                Auth.CredentialsApi.delete(client, credential).setResultCallback { status ->
                    if (status.isSuccess) {
                        debug("Credential ${credential.id} is deleted")
                        emitter.onComplete()
                    } else {
                        emitter.onError(SmartLockException("Couldn't delete credential: ${status.statusCode}"))
                    }
                }
            }.doFinally {
                dispose()
            }
        }
    }

    private fun startSmartLockActivity(activity: Context) {
        val intent = Intent(activity, GoogleSmartLockActivity::class.java)
        // NEW_TASK lets a non-activity context, such as an application context, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
    }

    internal fun onActivityResult(requestCode: Int, resultCode: Int, resultData: Intent?) {
        // Every result is pushed, whatever its request code, and isResolving is cleared for any of
        // them.
        activityResultSubject.onNext(ActivityResult(requestCode, resultCode, resultData))
        isResolving = false
    }

    /**
     * Ends the session of a host activity that finished while its client was still set.
     */
    internal fun onActivityFinished(activity: FragmentActivity) {
        // Identity comparison ends the session only when the finishing activity is the one the
        // current client was built with.
        if (apiClient?.context === activity) {
            apiClientSubject.onError(SmartLockException())
            dispose()
        }
    }

    fun dispose() {
        debug("Dispose")
        // Stopping auto-manage and then finishing the task closes the host activity that the
        // public calls launched.
        if (apiClient?.context is FragmentActivity) {
            apiClient?.stopAutoManage(apiClient?.context as FragmentActivity)
            (apiClient?.context as FragmentActivity).finishAndRemoveTask()
        }

        // Completing lets concatMap-based results finish; the fresh subject replaces one that may
        // already be terminated by onError.
        apiClientSubject.onComplete()
        apiClientSubject = PublishSubject.create()

        if (apiClient != null) {
            apiClient?.disconnect()
        }
        // Clearing the client reopens performInit, and resetting isResolving allows the next
        // session to resolve again.
        apiClient = null
        isResolving = false
    }
}
