/*
 * Receives the verified result and code-bearing data so password setup can open.
 */
package net.obretro.auth.restore

import net.obretro.auth.core.AuthData
import net.obretro.model.auth.AuthResult

interface PhoneConfirmNavigator {
    fun openPasswordSetup(result: AuthResult, data: AuthData)
}
