/*
 * Provides the CredentialManager binding for dependency injection. It returns the Google-backed
 * implementation when Play services report success on this device, and the no-op implementation
 * otherwise.
 */
package net.obretro.auth.smartlock.dagger

import android.content.Context

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import dagger.Module
import dagger.Provides

import net.obretro.api.UserManager
import net.obretro.auth.smartlock.CredentialManager
import net.obretro.auth.smartlock.GoogleCredentialManager
import net.obretro.auth.smartlock.NoOpCredentialManager

@Module
class GoogleCredentialModule {

    @Provides
    fun credentialManager(context: Context, userManager: UserManager): CredentialManager {
        val gaa: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        // Any other result, such as an outdated or disabled services install, selects the no-op
        // manager.
        val isAvailable: Boolean = gaa.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        if (isAvailable) {
            return GoogleCredentialManager(context, userManager)
        } else {
            return NoOpCredentialManager()
        }
    }

}
