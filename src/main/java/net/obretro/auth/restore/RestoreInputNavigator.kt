/*
 * Callbacks the restore controller uses to open email or phone confirmation.
 */
package net.obretro.auth.restore

import net.obretro.auth.core.AuthData
import net.obretro.model.auth.AuthResult

interface RestoreInputNavigator {
    fun openEmailConfirmation(result: AuthResult)
    fun openPhoneConfirmation(result: AuthResult, data: AuthData)
}
