/*
 * Serves as the TV navigator for registration. Opening phone confirmation builds an
 * AtvRegistrationConfirmFragment from the auth result and auth data, then adds it as a guided step
 * into the holder container of the given activity.
 */
package net.obretro.auth.atv.registration

import androidx.fragment.app.FragmentActivity
import androidx.leanback.app.GuidedStepSupportFragment

import net.obretro.auth.atv.R
import net.obretro.auth.core.AuthData
import net.obretro.auth.registration.RegistrationInputNavigator
import net.obretro.model.auth.AuthResult

class AtvRegistrationInputNavigatorImpl(
        private val activity: FragmentActivity
) : RegistrationInputNavigator {

    override fun openPhoneConfirmation(authResult: AuthResult, authData: AuthData) {
        val fragment = AtvRegistrationConfirmFragment.newInstance(authResult, authData)
        GuidedStepSupportFragment.add(activity.supportFragmentManager, fragment, R.id.holder)
    }

    override fun openTermsOfService() {
    }
}
