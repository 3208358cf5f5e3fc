/*
 * Dagger module that supplies two auth-layer objects, each built fresh from dependencies Dagger
 * injects.
 */
package net.obretro.auth.dagger;

import android.content.Context;

import dagger.Provides;

import net.obretro.api.ConfigurationManager;
import net.obretro.auth.networks.core.SupportedSocialNetworksProvider;
import net.obretro.errors.AuthErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;

@dagger.Module
public class AuthCoreModule {

    /**
     * Wraps the general ErrorInfoConverter in a new AuthErrorInfoConverter.
     */
    @Provides
    public AuthErrorInfoConverter authErrorInfoConverter(ErrorInfoConverter errorInfoConverter) {
        return new AuthErrorInfoConverter(errorInfoConverter);
    }

    /**
     * Needs both an Android Context and the ConfigurationManager to build the provider.
     */
    @Provides
    public SupportedSocialNetworksProvider supportedSocialNetworksProvider(
            Context context, ConfigurationManager configurationManager
    ) {
        return new SupportedSocialNetworksProvider(context, configurationManager);
    }
}
