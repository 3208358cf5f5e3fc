/*
 * Defines auto sign-in, credential saving with optional name and picture, and disabling auto
 * sign-in, each as a Completable.
 */
package net.obretro.auth.smartlock

import io.reactivex.Completable

interface CredentialManager {

    fun autoSignIn(): Completable

    fun saveCredential(login: String, password: String, nickname: String? = null, profileUrl: String? = null): Completable

    fun disableAutoSignIn(): Completable

}
