/*
 * Dagger factory for SocialNetworkProvider in the ATV setup. get() resolves one
 * GoogleSocialNetwork and passes it to SocialNetworkModule.socialNetworkProvider, so in this graph
 * the returned provider is built from that Google network alone.
 */
package net.obretro.auth.networks.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.auth.networks.core.SocialNetworkProvider;
import net.obretro.auth.networks.google.GoogleSocialNetwork;

public final class AtvSocialNetworkBindingModule_SocialNetworkModule_SocialNetworkProviderFactory implements Factory<SocialNetworkProvider> {
  private final AtvSocialNetworkBindingModule.SocialNetworkModule module;

  /**
   * The only dependency this factory resolves; the provider is built from the Google network it
   * supplies.
   */
  private final Provider<GoogleSocialNetwork> googleNetworkProvider;

  public AtvSocialNetworkBindingModule_SocialNetworkModule_SocialNetworkProviderFactory(
      AtvSocialNetworkBindingModule.SocialNetworkModule module,
      Provider<GoogleSocialNetwork> googleNetworkProvider) {
    this.module = module;
    this.googleNetworkProvider = googleNetworkProvider;
  }

  /**
   * Resolves a GoogleSocialNetwork on every call, which can in turn resolve its config and
   * UserManager through their factories.
   */
  @Override
  public SocialNetworkProvider get() {
    return socialNetworkProvider(module, googleNetworkProvider.get());
  }

  /**
   * Static creator used by generated component code to wire this factory.
   */
  public static AtvSocialNetworkBindingModule_SocialNetworkModule_SocialNetworkProviderFactory create(
      AtvSocialNetworkBindingModule.SocialNetworkModule module,
      Provider<GoogleSocialNetwork> googleNetworkProvider) {
    return new AtvSocialNetworkBindingModule_SocialNetworkModule_SocialNetworkProviderFactory(module, googleNetworkProvider);
  }

  /**
   * checkNotNull makes a null SocialNetworkProvider from the module throw with the given message
   * instead of being injected into the fragment.
   */
  public static SocialNetworkProvider socialNetworkProvider(
      AtvSocialNetworkBindingModule.SocialNetworkModule instance,
      GoogleSocialNetwork googleNetwork) {
    return Preconditions.checkNotNull(instance.socialNetworkProvider(googleNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }
}
