/*
 * Routes all three restore steps through one user-manager restore call, passing null for arguments
 * a step lacks.
 */
package net.obretro.auth.restore

import io.reactivex.Observable
import net.obretro.api.UserManager
import net.obretro.model.auth.AuthResult

class RestorePasswordManager(private val userManager: UserManager) {

    /**
     * First step: neither password nor code is sent.
     */
    fun restorePassword(login: String): Observable<AuthResult> {
        return userManager.restore(login, null, null)
    }

    /**
     * Sends a code without a password.
     */
    fun verifyPhoneNumber(login: String, verificationCode: String): Observable<AuthResult> {
        return userManager.restore(login, null, verificationCode)
    }

    /**
     * Final step: sends both the new password and the code.
     */
    fun setupPassword(login: String, password: String, verificationCode: String): Observable<AuthResult> {
        return userManager.restore(login, password, verificationCode)
    }
}
