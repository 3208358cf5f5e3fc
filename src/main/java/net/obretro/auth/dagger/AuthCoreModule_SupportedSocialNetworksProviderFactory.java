/*
 * Dagger factory for SupportedSocialNetworksProvider. On each get() it takes a Context and a
 * ConfigurationManager from its two providers and passes them to
 * AuthCoreModule.supportedSocialNetworksProvider, which returns a new provider object every time.
 */
package net.obretro.auth.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.auth.networks.core.SupportedSocialNetworksProvider;

public final class AuthCoreModule_SupportedSocialNetworksProviderFactory implements Factory<SupportedSocialNetworksProvider> {
  private final AuthCoreModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the ConfigurationManager that is passed to the module method as its second argument.
   */
  private final Provider<ConfigurationManager> configManagerProvider;

  public AuthCoreModule_SupportedSocialNetworksProviderFactory(
      AuthCoreModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationManager> configManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * The context is fetched before the configuration manager, matching the parameter order of the
   * module method.
   */
  @Override
  public SupportedSocialNetworksProvider get() {
    return supportedSocialNetworksProvider(module, contextProvider.get(), configManagerProvider.get());
  }

  /**
   * Static construction helper, the same as calling the constructor directly.
   */
  public static AuthCoreModule_SupportedSocialNetworksProviderFactory create(AuthCoreModule module,
      Provider<Context> contextProvider, Provider<ConfigurationManager> configManagerProvider) {
    return new AuthCoreModule_SupportedSocialNetworksProviderFactory(module, contextProvider, configManagerProvider);
  }

  public static SupportedSocialNetworksProvider supportedSocialNetworksProvider(AuthCoreModule instance,
      Context context, ConfigurationManager configurationManager) {
    return Preconditions.checkNotNull(instance.supportedSocialNetworksProvider(context, configurationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
