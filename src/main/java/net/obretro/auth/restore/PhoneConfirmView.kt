/*
 * Rendering calls PhoneConfirmController makes: phone and support details on bind, then progress,
 * errors and clearing during verification.
 */
package net.obretro.auth.restore

import net.obretro.errors.ErrorInfo
import net.obretro.model.SupportInfo

interface PhoneConfirmView {
    fun setPhoneInfo(message: String, phoneNumber: String)
    fun setSupportInfo(info: SupportInfo)

    fun setError(errorInfo: ErrorInfo)

    fun showProgress()
    fun hideProgress()

    fun clear()
}
