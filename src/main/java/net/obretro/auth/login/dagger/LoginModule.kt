/*
 * Dagger module providing LoginController.Factory. It asks for an AuthErrorInfoConverter and
 * passes it as the controller's ErrorInfoConverter, so login errors shown to the view go through
 * that converter. Dagger resolves the other three dependencies from the graph.
 */
package net.obretro.auth.login.dagger

import dagger.Module
import dagger.Provides
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker
import net.obretro.api.UserManager
import net.obretro.auth.login.LoginController
import net.obretro.auth.smartlock.CredentialManager
import net.obretro.errors.AuthErrorInfoConverter

@Module
class LoginModule {

    @Provides
    fun factory(userManager: UserManager,  errorInfoConverter: AuthErrorInfoConverter,
                analyticsTracker: FirebaseAnalyticsTracker, credentialManager: CredentialManager)
    = LoginController.Factory(userManager, errorInfoConverter, analyticsTracker, credentialManager)

}
