/*
 * Binds CredentialManager to the no-op implementation unconditionally, without
 * GoogleCredentialModule's Play services check or its dependencies.
 */
package net.obretro.auth.smartlock.dagger

import dagger.Module
import dagger.Provides

import net.obretro.auth.smartlock.CredentialManager
import net.obretro.auth.smartlock.NoOpCredentialManager

@Module
class NoOpCredentialModule {

    @Provides
    fun credentialManager(): CredentialManager {
        return NoOpCredentialManager()
    }

}
