/*
 * Dagger factory for GoogleSocialNetwork. It combines a GoogleSocialNetwork.Config provider with a
 * UserManager provider and delegates construction to SocialNetworkModule.googleSocialNetwork. Its
 * output in turn feeds the SocialNetworkProvider factory.
 */
package net.obretro.auth.networks.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.UserManager;
import net.obretro.auth.networks.google.GoogleSocialNetwork;

public final class AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkFactory implements Factory<GoogleSocialNetwork> {
  private final AtvSocialNetworkBindingModule.SocialNetworkModule module;

  /**
   * Usually backed by the config factory, so each get() here may also trigger a new config
   * resolution.
   */
  private final Provider<GoogleSocialNetwork.Config> configProvider;

  private final Provider<UserManager> userManagerProvider;

  public AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkFactory(
      AtvSocialNetworkBindingModule.SocialNetworkModule module,
      Provider<GoogleSocialNetwork.Config> configProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * The config is resolved before the UserManager, matching the parameter order of the module
   * method.
   */
  @Override
  public GoogleSocialNetwork get() {
    return googleSocialNetwork(module, configProvider.get(), userManagerProvider.get());
  }

  /**
   * Static creator that takes the module and both providers in the constructor's order.
   */
  public static AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkFactory create(
      AtvSocialNetworkBindingModule.SocialNetworkModule module,
      Provider<GoogleSocialNetwork.Config> configProvider,
      Provider<UserManager> userManagerProvider) {
    return new AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkFactory(module, configProvider, userManagerProvider);
  }

  /**
   * A null return from the module method makes checkNotNull throw with the given message.
   */
  public static GoogleSocialNetwork googleSocialNetwork(
      AtvSocialNetworkBindingModule.SocialNetworkModule instance, GoogleSocialNetwork.Config config,
      UserManager userManager) {
    return Preconditions.checkNotNull(instance.googleSocialNetwork(config, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
