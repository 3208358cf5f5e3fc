/*
 * Screen transitions that the registration controller triggers: phone confirmation and the terms
 * of service page.
 */
package net.obretro.auth.registration

import net.obretro.auth.core.AuthData
import net.obretro.model.auth.AuthResult

interface RegistrationInputNavigator {

    fun openPhoneConfirmation(authResult: AuthResult, authData: AuthData)

    fun openTermsOfService()
}
