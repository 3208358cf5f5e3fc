/*
 * Dagger module that generates an Android injector for AtvLoginFragment, giving it the bindings
 * from LoginModule.
 */
package net.obretro.auth.atv.login.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.obretro.auth.atv.login.AtvLoginFragment
import net.obretro.auth.login.dagger.LoginModule

@Module
interface AtvLoginBindingModule {

    @ContributesAndroidInjector(modules = [LoginModule::class])
    fun fragment(): AtvLoginFragment
}
