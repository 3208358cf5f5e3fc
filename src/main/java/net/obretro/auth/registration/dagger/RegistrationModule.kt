/*
 * Supplies Dagger with the two factories used by the registration screens, building each from
 * dependencies the graph already provides. The input factory needs user, error, analytics,
 * configuration and credential services, while the confirm factory needs only the user manager and
 * error converter.
 */
package net.obretro.auth.registration.dagger

import dagger.Module
import dagger.Provides
import net.obretro.analytics.firebase.FirebaseAnalyticsTracker
import net.obretro.api.ConfigurationManager
import net.obretro.api.UserManager
import net.obretro.auth.registration.RegistrationConfirmController
import net.obretro.auth.registration.RegistrationInputController
import net.obretro.auth.smartlock.CredentialManager
import net.obretro.errors.AuthErrorInfoConverter

/**
 * Module with providers for registration controllers.
 */
@Module
class RegistrationModule {

    @Provides
    fun inputFactory(userManager: UserManager,
                     errorInfoConverter: AuthErrorInfoConverter,
                     analyticsTracker: FirebaseAnalyticsTracker,
                     configurationManager: ConfigurationManager,
                     credentialManager: CredentialManager
    ): RegistrationInputController.Factory {
        // Arguments follow the factory constructor's order, which puts the configuration manager
        // before the analytics tracker, unlike this method's parameter list.
        return RegistrationInputController.Factory(userManager,
                errorInfoConverter,
                configurationManager,
                analyticsTracker,
                credentialManager)
    }

    @Provides
    fun confirmFactory(userManager: UserManager,
                       errorInfoConverter: AuthErrorInfoConverter): RegistrationConfirmController.Factory {
        return RegistrationConfirmController.Factory(userManager, errorInfoConverter)
    }
}
