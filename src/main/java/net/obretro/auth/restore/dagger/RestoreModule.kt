/*
 * Provides the parts of the password-restore flow: a RestorePasswordManager built on UserManager,
 * and controller factories for the input, email-confirm, phone-confirm and set-password steps. The
 * three factories that need the manager receive it through the graph, together with the error
 * converter. No method carries a scope annotation, so each request for a RestorePasswordManager
 * runs restorePasswordManager again and gets a new one.
 */
package net.obretro.auth.restore.dagger

import dagger.Module
import dagger.Provides
import net.obretro.api.UserManager
import net.obretro.auth.restore.EmailConfirmController
import net.obretro.auth.restore.PhoneConfirmController
import net.obretro.auth.restore.RestoreInputController
import net.obretro.auth.restore.RestorePasswordManager
import net.obretro.auth.restore.SetupPasswordController
import net.obretro.auth.smartlock.CredentialManager
import net.obretro.errors.AuthErrorInfoConverter

/**
 * Module with providers for the password restore controllers.
 */
@Module
class RestoreModule {

    @Provides
    fun restorePasswordManager(userManager: UserManager): RestorePasswordManager {
        return RestorePasswordManager(userManager)
    }

    @Provides
    fun restoreInputFactory(restoreManager: RestorePasswordManager,
                            errorInfoConverter: AuthErrorInfoConverter): RestoreInputController.Factory {
        return RestoreInputController.Factory(restoreManager, errorInfoConverter)
    }

    /**
     * The email step takes no dependencies, unlike the phone step, which goes through the restore
     * manager and error converter.
     */
    @Provides
    fun confirmEmailFactory(): EmailConfirmController.Factory {
        return EmailConfirmController.Factory()
    }

    @Provides
    fun confirmPhoneFactory(restoreManager: RestorePasswordManager,
                            errorInfoConverter: AuthErrorInfoConverter): PhoneConfirmController.Factory {
        return PhoneConfirmController.Factory(restoreManager, errorInfoConverter)
    }

    /**
     * Only this step receives the CredentialManager, next to the restore manager and the error
     * converter.
     */
    @Provides
    fun setupPasswordFactory(restoreManager: RestorePasswordManager,
                             credentialManager: CredentialManager,
                             errorInfoConverter: AuthErrorInfoConverter): SetupPasswordController.Factory {
        return SetupPasswordController.Factory(restoreManager, credentialManager, errorInfoConverter)
    }
}
