/*
 * Dagger module that creates Android injectors for the two ATV registration fragments, each with
 * its own subcomponent holding the registration bindings. Only the input fragment's subcomponent
 * also includes NavModule, so only it can receive a RegistrationInputNavigator.
 */
package net.obretro.auth.atv.registration.dagger

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector
import net.obretro.auth.atv.registration.AtvRegistrationConfirmFragment
import net.obretro.auth.atv.registration.AtvRegistrationInputFragment
import net.obretro.auth.atv.registration.AtvRegistrationInputNavigatorImpl
import net.obretro.auth.registration.RegistrationInputNavigator
import net.obretro.auth.registration.dagger.RegistrationModule

@Module
internal interface AtvRegistrationBindingModule {

    @ContributesAndroidInjector(modules = [
        RegistrationModule::class,
        NavModule::class
    ])
    fun inputFragment(): AtvRegistrationInputFragment

    @ContributesAndroidInjector(modules = [
        RegistrationModule::class
    ])
    fun confirmFragment(): AtvRegistrationConfirmFragment


    @Module
    class NavModule {

        @Provides
        fun navigator(fragment: AtvRegistrationInputFragment): RegistrationInputNavigator {
            // The fragment must be attached when this is provided, because activity!! throws
            // otherwise.
            return AtvRegistrationInputNavigatorImpl(fragment.activity!!)
        }
    }
}
