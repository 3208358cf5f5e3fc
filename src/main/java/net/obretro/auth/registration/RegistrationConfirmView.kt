/*
 * Rendering contract for the confirm controller: `setData` is called once at binding, then
 * progress, result, error and clear calls follow as states arrive.
 */
package net.obretro.auth.registration

import net.obretro.auth.core.AuthData
import net.obretro.errors.ErrorInfo
import net.obretro.model.User
import net.obretro.model.auth.AuthResult

interface RegistrationConfirmView {
    fun setData(inputData: AuthData, inputResult: AuthResult)
    fun showProgress()
    fun hideProgress()
    fun setResult(user: User)
    fun setError(errorInfo: ErrorInfo)
    fun clear()
}
