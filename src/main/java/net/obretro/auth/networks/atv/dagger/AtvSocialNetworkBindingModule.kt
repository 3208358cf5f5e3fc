/*
 * Wires Dagger for the ATV fragment. A generated subcomponent injects `AtvSocialNetworkFragment`
 * using `SocialNetworkModule`. That module builds a Google network from a config whose ID-token
 * key comes from string resources, and registers it as the only network in the provider.
 */
package net.obretro.auth.networks.atv.dagger

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import net.obretro.api.UserManager
import net.obretro.auth.networks.atv.AtvSocialNetworkFragment
import net.obretro.auth.networks.atv.R
import net.obretro.auth.networks.core.SocialNetworkProvider
import net.obretro.auth.networks.google.GoogleSocialNetwork
import net.obretro.model.auth.SocialNetworkType

@Module
interface AtvSocialNetworkBindingModule {

    /**
     * Generates the subcomponent that `AndroidSupportInjection.inject` uses; the bindings of
     * `SocialNetworkModule` are visible only inside it.
     */
    @ContributesAndroidInjector(modules = [SocialNetworkModule::class])
    fun fragment(): AtvSocialNetworkFragment

    @Module
    class SocialNetworkModule {

        /**
         * Unscoped, so each injection builds a fresh provider holding only `GOOGLE`.
         */
        @Provides
        fun socialNetworkProvider(googleNetwork: GoogleSocialNetwork): SocialNetworkProvider {
            val provider = SocialNetworkProvider()
            provider.register(SocialNetworkType.GOOGLE, googleNetwork)

            return provider
        }

        @Provides
        fun googleSocialNetworkConfig(context: Context): GoogleSocialNetwork.Config {
            // The server key is read from resources through the injected `Context` each time a
            // config is built.
            return GoogleSocialNetwork.Config.Builder()
                    .setRequestIdToken(context.getString(R.string.google_server_key))
                    .setAutoSelectedFirstAccount(true)
                    .build()
        }

        @Provides
        fun googleSocialNetwork(config: GoogleSocialNetwork.Config, userManager: UserManager): GoogleSocialNetwork {
            return GoogleSocialNetwork(config, userManager)
        }

    }

}
