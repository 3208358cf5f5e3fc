/*
 * Rendering calls that the registration controller makes on the main thread for progress, geo, the
 * registered user and errors.
 */
package net.obretro.auth.registration

import net.obretro.errors.ErrorInfo
import net.obretro.model.User

interface RegistrationInputView {

    fun showProgress()

    fun hideProgress()

    fun setCurrentGeo(geo: String)

    fun setResult(user: User)

    fun setError(errorInfo: ErrorInfo)
}
