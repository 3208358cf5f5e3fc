/*
 * Dagger module that includes the core auth module and the login, registration and social-network
 * binding modules, and generates an Android injector for the auth fragment. The nested module is
 * installed only in that injector's subcomponent, so the navigator is built from the fragment
 * being injected plus the device-binding navigation.
 */
package net.obretro.auth.atv.dagger

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import net.obretro.auth.atv.AtvAuthFragment
import net.obretro.auth.atv.AtvAuthNavigator
import net.obretro.auth.atv.AtvAuthNavigatorImpl
import net.obretro.auth.atv.login.dagger.AtvLoginBindingModule
import net.obretro.auth.atv.registration.dagger.AtvRegistrationBindingModule
import net.obretro.auth.dagger.AuthCoreModule
import net.obretro.auth.networks.atv.dagger.AtvSocialNetworkBindingModule
import net.obretro.navigation.DeviceBindingNavigation

@Module(includes = [
    AuthCoreModule::class,
    AtvLoginBindingModule::class,
    AtvRegistrationBindingModule::class,
    AtvSocialNetworkBindingModule::class
])
interface AtvAuthBindingModule {

    @ContributesAndroidInjector(modules = [NavModule::class])
    fun fragment(): AtvAuthFragment

    @Module
    class NavModule {
        @Provides
        fun navigator(fragment: AtvAuthFragment, navigation: DeviceBindingNavigation): AtvAuthNavigator {
            return AtvAuthNavigatorImpl(fragment, navigation)
        }
    }
}
