/*
 * Carries out navigation for a host fragment. Login and registration push new guided steps into
 * the activity's holder container through its support fragment manager. Google sign-in starts the
 * social network activity from the fragment with the Google type id. Device sign-in goes to
 * DeviceBindingNavigation with the fragment's activity.
 */
package net.obretro.auth.atv

import androidx.fragment.app.Fragment
import androidx.leanback.app.GuidedStepSupportFragment
import net.obretro.auth.atv.login.AtvLoginFragment
import net.obretro.auth.atv.registration.AtvRegistrationInputFragment
import net.obretro.auth.networks.atv.AtvSocialNetworkActivity
import net.obretro.model.auth.SocialNetworkType
import net.obretro.navigation.DeviceBindingNavigation

class AtvAuthNavigatorImpl(
        private val fragment: Fragment,
        private val navigation: DeviceBindingNavigation
) : AtvAuthNavigator {

    override fun startLoginFlow() {
        // activity!! throws if the fragment is detached, so these calls need an attached fragment.
        GuidedStepSupportFragment.add(fragment.activity!!.supportFragmentManager, AtvLoginFragment(), R.id.holder)
    }

    override fun startRegisterFlow() {
        GuidedStepSupportFragment.add(fragment.activity!!.supportFragmentManager, AtvRegistrationInputFragment(), R.id.holder)
    }

    override fun startGoogleSignIn() {
        AtvSocialNetworkActivity.start(fragment, SocialNetworkType.GOOGLE.id)
    }

    override fun startDeviceBindingFlow() {
        navigation.startDeviceBinding(fragment.activity)
    }
}
