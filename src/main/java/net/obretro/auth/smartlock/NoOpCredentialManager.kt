package net.obretro.auth.smartlock

import io.reactivex.Completable

/**
 * Implements CredentialManager so that each operation returns an already-completed Completable,
 * touching no credentials and never emitting an error.
 */
class NoOpCredentialManager : CredentialManager {

    override fun autoSignIn(): Completable {
        return Completable.complete()
    }

    override fun saveCredential(login: String, password: String, nickname: String?, profileUrl: String?): Completable {
        return Completable.complete()
    }

    override fun disableAutoSignIn(): Completable {
        return Completable.complete()
    }

}
