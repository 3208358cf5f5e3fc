/*
 * Supplies Dagger-injected dependencies to the abstract social-network fragment. The three fields
 * are filled in `onCreate`, and the getter overrides hand them to the base class.
 */
package net.obretro.auth.networks.atv

import android.os.Bundle

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker
import net.obretro.auth.networks.core.AbstractSocialNetworkFragment
import net.obretro.auth.networks.core.SocialNetworkProvider
import net.obretro.errors.AuthErrorInfoConverter
import net.obretro.errors.ErrorInfoConverter

class AtvSocialNetworkFragment : AbstractSocialNetworkFragment() {
    /**
     * `JvmName` renames the property's generated getter so it does not clash with the
     * `getErrorInfoConverter()` override below.
     */
    @Inject
    @get:JvmName("getAuthErrorInfoConverter")
    lateinit var errorInfoConverter: AuthErrorInfoConverter
    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker
    @Inject
    lateinit var socialNetworksProvider: SocialNetworkProvider

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate` so the base class's creation already sees set
        // fields. Reading a lateinit field earlier throws `UninitializedPropertyAccessException`.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getSocialNetworkProvider(): SocialNetworkProvider {
        return socialNetworksProvider
    }

    override fun getErrorInfoConverter(): ErrorInfoConverter {
        return errorInfoConverter
    }

    override fun getAnalyticsTracker(): FirebaseAnalyticsTracker {
        return firebaseAnalyticsTracker
    }
}
