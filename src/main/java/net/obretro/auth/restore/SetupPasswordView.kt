/*
 * Lists the calls the controller makes to show phone info, a message, progress, an error, and the
 * user on success.
 */
package net.obretro.auth.restore

import net.obretro.errors.ErrorInfo
import net.obretro.model.User

interface SetupPasswordView {
    fun setPhoneInfo(phoneNumber: String)
    fun setMessage(message: String)

    fun showProgress()
    fun hideProgress()
    fun setError(errorInfo: ErrorInfo)

    fun setResult(user: User)
}
