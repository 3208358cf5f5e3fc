/*
 * Dagger factory for GoogleSocialNetwork.Config. On each get() it takes a Context from its
 * provider and calls SocialNetworkModule.googleSocialNetworkConfig with it. The config it yields
 * is what the GoogleSocialNetwork factory consumes.
 */
package net.obretro.auth.networks.atv.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.auth.networks.google.GoogleSocialNetwork;

public final class AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkConfigFactory implements Factory<GoogleSocialNetwork.Config> {
  private final AtvSocialNetworkBindingModule.SocialNetworkModule module;

  /**
   * Supplies the Context that is the only input to the config method.
   */
  private final Provider<Context> contextProvider;

  public AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkConfigFactory(
      AtvSocialNetworkBindingModule.SocialNetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context again on each call instead of caching the config.
   */
  @Override
  public GoogleSocialNetwork.Config get() {
    return googleSocialNetworkConfig(module, contextProvider.get());
  }

  /**
   * Static creator that pairs the module with the context provider.
   */
  public static AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkConfigFactory create(
      AtvSocialNetworkBindingModule.SocialNetworkModule module,
      Provider<Context> contextProvider) {
    return new AtvSocialNetworkBindingModule_SocialNetworkModule_GoogleSocialNetworkConfigFactory(module, contextProvider);
  }

  /**
   * A null config from the module makes checkNotNull throw with the given message, so consumers of
   * the config never receive null.
   */
  public static GoogleSocialNetwork.Config googleSocialNetworkConfig(
      AtvSocialNetworkBindingModule.SocialNetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.googleSocialNetworkConfig(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
