/*
 * Dagger module that builds SignOutController from an injected UserManager, AuthErrorInfoConverter
 * and CredentialManager.
 */
package net.obretro.auth.signout.atv.dagger

import dagger.Module
import dagger.Provides
import net.obretro.api.UserManager
import net.obretro.auth.signout.atv.SignOutController
import net.obretro.auth.smartlock.CredentialManager
import net.obretro.errors.AuthErrorInfoConverter

@Module
class SignOutModule {

    /**
     * There is no scope annotation, so Dagger calls this for each request and each injection gets
     * a new controller.
     */
    @Provides
    fun controller(userManager       : UserManager,
                   errorInfoConverter: AuthErrorInfoConverter,
                   credentialManager : CredentialManager) : SignOutController {
        return SignOutController(userManager, errorInfoConverter, credentialManager)
    }

}
