/*
 * Dagger module that generates an injector for SignOutFragment, with SignOutModule's bindings
 * available inside it.
 */
package net.obretro.auth.signout.atv.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector
import net.obretro.auth.signout.atv.SignOutFragment

@Module
interface AtvSignOutBindingModule {

    @ContributesAndroidInjector(modules = [SignOutModule::class])
    fun signOutFragment(): SignOutFragment

}
