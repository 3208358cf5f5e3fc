/*
 * Assembles the TvPlaybackPlayableProvider by gathering four dependencies and passing them to
 * TvPlayerModule.playbackPlayableProvider. The four are a ConfigurationManager, a
 * TvParentalControlManager, a TvChannelPlayableProvider and a plain PlayableProvider. get()
 * delegates to provideInstance, which resolves every provider on each call and hands the values to
 * proxyPlaybackPlayableProvider. That method invokes the module and rejects a null return. Each
 * get() therefore runs the module method again, and this factory holds only the module and the
 * providers it was built with.
 */
package net.obretro.player.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.player.PlayableProvider;
import net.obretro.player.tv.TvPlaybackPlayableProvider;
import net.obretro.player.tv.playable.TvChannelPlayableProvider;

public final class TvPlayerModule_PlaybackPlayableProviderFactory implements Factory<TvPlaybackPlayableProvider> {
  private final TvPlayerModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<TvParentalControlManager> parentalControlManagerProvider;

  /**
   * Supplies the channel-level provider, which is the TvChannelPlayableProvider the stream module
   * binds, and not the generic PlayableProvider held in the next field.
   */
  private final Provider<TvChannelPlayableProvider> linearPlayableProvider;

  private final Provider<PlayableProvider> playableProvider;

  public TvPlayerModule_PlaybackPlayableProviderFactory(
      TvPlayerModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TvParentalControlManager> parentalControlManagerProvider,
      Provider<TvChannelPlayableProvider> linearPlayableProvider,
      Provider<PlayableProvider> playableProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.parentalControlManagerProvider = parentalControlManagerProvider;
    this.linearPlayableProvider = linearPlayableProvider;
    this.playableProvider = playableProvider;
  }

  @Override
  public TvPlaybackPlayableProvider get() {
    return provideInstance(module, configurationManagerProvider, parentalControlManagerProvider, linearPlayableProvider, playableProvider);
  }

  public static TvPlaybackPlayableProvider provideInstance(TvPlayerModule module, Provider<ConfigurationManager> configurationManagerProvider, Provider<TvParentalControlManager> parentalControlManagerProvider, Provider<TvChannelPlayableProvider> linearPlayableProvider, Provider<PlayableProvider> playableProvider) {
    // Resolution order follows the module method's parameter order: configuration, parental
    // control, channel provider, then playable provider. Any of these calls can itself trigger
    // construction of further dependencies.
    return proxyPlaybackPlayableProvider(module, configurationManagerProvider.get(), parentalControlManagerProvider.get(), linearPlayableProvider.get(), playableProvider.get());
  }

  public static TvPlayerModule_PlaybackPlayableProviderFactory create(
      TvPlayerModule module, Provider<ConfigurationManager> configurationManagerProvider,
      Provider<TvParentalControlManager> parentalControlManagerProvider,
      Provider<TvChannelPlayableProvider> linearPlayableProvider,
      Provider<PlayableProvider> playableProvider) {
    // The static create lets callers wire the factory without touching the constructor directly,
    // and the two build the same object.
    return new TvPlayerModule_PlaybackPlayableProviderFactory(module, configurationManagerProvider, parentalControlManagerProvider, linearPlayableProvider, playableProvider);
  }

  public static TvPlaybackPlayableProvider proxyPlaybackPlayableProvider(TvPlayerModule instance, ConfigurationManager configurationManager, TvParentalControlManager parentalControlManager, TvChannelPlayableProvider linearPlayableProvider, PlayableProvider playableProvider) {
    // The argument order must match playbackPlayableProvider's signature exactly. A null from the
    // module becomes a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.playbackPlayableProvider(configurationManager, parentalControlManager, linearPlayableProvider, playableProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
