/*
 * Implements CredentialManager on Google's Credential API through GoogleSmartLockManager, using
 * UserManager to log in. Auto sign-in checks the user state, reads the stored credential on the io
 * scheduler, and logs in with a usable password credential. It deletes a credential that is
 * unusable or that login rejects. Errors during auto sign-in, deletion and disabling are
 * swallowed, but saving passes its errors to the caller.
 */
package net.obretro.auth.smartlock

import android.content.Context
import android.net.Uri
import com.google.android.gms.auth.api.credentials.Credential
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import net.obretro.api.UserManager

class GoogleCredentialManager(
        private val context: Context,
        private val userManager: UserManager
) : CredentialManager {

    /**
     * Completes at once when a user is already logged in. onErrorComplete drops any error from the
     * state check, the read or the login, so callers never see a failure.
     */
    override fun autoSignIn(): Completable {
        return userManager.gerUserState()
                .flatMapCompletable { state ->
                    if (state.isLogged()) {
                        debug("User is already logged in. Skip auto sign-in.")
                        Completable.complete()
                    } else {
                        performAutoSignIn()
                    }
                }
                .onErrorComplete()
    }

    /**
     * Accepts only password credentials: accountType must be null, the id non-empty, and the
     * password present and non-empty. A null password gives false through the elvis.
     */
    private fun hasValue(credential: Credential): Boolean {
        return credential.accountType == null
                && credential.id.isNotEmpty()
                && credential.password?.isNotEmpty() ?: false
    }

    private fun performAutoSignIn(): Completable {
        debug("Perform auto sign-in...")
        return GoogleSmartLockManager.readCredential(context)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMapCompletable { credential ->
                    if (hasValue(credential)) {
                        performLogin(credential)
                    } else {
                        deleteCredential(credential)
                    }
                }
    }

    private fun deleteCredential(credential: Credential): Completable {
        return GoogleSmartLockManager.deleteCredential(context, credential)
                .onErrorComplete()
    }

    /**
     * Login counts only when the status is completed and a user is returned. A rejected login
     * deletes the credential, but an error from login is rethrown after logging, so the credential
     * stays stored.
     */
    private fun performLogin(credential: Credential): Completable {
        debug("Perform login...")
        return userManager.login(credential.id, credential.password)
                .subscribeOn(Schedulers.io())
                .flatMapCompletable { info ->
                    if (info.status.isCompleted && info.user != null) {
                        debug("Login complete")
                        Completable.complete()
                    } else {
                        debug("Login failed")
                        deleteCredential(credential)
                    }
                }
                .onErrorResumeNext {
                    debug("Login error")
                    Completable.error(it)
                }
    }

    override fun saveCredential(login: String, password: String, nickname: String?, profileUrl: String?): Completable {
        val credential = Credential
                .Builder(login)
                .apply {
                    setPassword(password)
                    // A blank nickname or profile URL is left out of the credential.
                    if (nickname != null && nickname.isNotBlank()) {
                        setName(nickname)
                    }
                    if (profileUrl != null && profileUrl.isNotBlank()) {
                        setProfilePictureUri(Uri.parse(profileUrl))
                    }
                }
                .build();

        return GoogleSmartLockManager.saveCredential(context, credential)
    }

    /**
     * Errors from disabling are dropped and surface as completion.
     */
    override fun disableAutoSignIn(): Completable {
        return GoogleSmartLockManager.disableAutoSignIn(context)
                .onErrorComplete()
    }

}
