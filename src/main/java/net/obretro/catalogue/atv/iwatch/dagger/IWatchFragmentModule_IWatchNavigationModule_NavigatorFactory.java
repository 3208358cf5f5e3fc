/*
 * Provides IWatchNavigator to the fragment subcomponent by delegating to
 * IWatchNavigationModule.navigator. get() resolves all five dependency providers, in the order of
 * the module method's parameters, on every call and caches nothing, so each call yields a new
 * navigator. create() builds such a factory from providers, while the static navigator() takes
 * values the caller has already resolved. Both paths reject a null result.
 */
package net.obretro.catalogue.atv.iwatch.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.atv.iwatch.IWatchFragment;
import net.obretro.catalogue.atv.iwatch.IWatchNavigator;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public final class IWatchFragmentModule_IWatchNavigationModule_NavigatorFactory implements Factory<IWatchNavigator> {
  private final IWatchFragmentModule.IWatchNavigationModule module;

  /**
   * The fragment bound by the subcomponent; its activity is what the module passes on to the
   * navigator.
   */
  private final Provider<IWatchFragment> fragmentProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  /**
   * Resolves VideoPlaybackNavigation, the fourth argument to the module method, even though the
   * field name differs from the parameter name.
   */
  private final Provider<VideoPlaybackNavigation> playbackNavigationProvider;

  private final Provider<PurchaseNavigation> purchaseNavigationProvider;

  public IWatchFragmentModule_IWatchNavigationModule_NavigatorFactory(IWatchFragmentModule.IWatchNavigationModule module,
      Provider<IWatchFragment> fragmentProvider, Provider<AuthNavigation> authNavigationProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.videoNavigationProvider = videoNavigationProvider;
    this.playbackNavigationProvider = playbackNavigationProvider;
    this.purchaseNavigationProvider = purchaseNavigationProvider;
  }

  @Override
  public IWatchNavigator get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. The module shown always returns a new IWatchNavigatorImpl, so the check passes
    // unless the module changes.
    return Preconditions.checkNotNull(
        module.navigator(fragmentProvider.get(), authNavigationProvider.get(), videoNavigationProvider.get(), playbackNavigationProvider.get(), purchaseNavigationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each provider has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of wiring the wrong service.
   */
  public static IWatchFragmentModule_IWatchNavigationModule_NavigatorFactory create(
      IWatchFragmentModule.IWatchNavigationModule module, Provider<IWatchFragment> fragmentProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider) {
    return new IWatchFragmentModule_IWatchNavigationModule_NavigatorFactory(module, fragmentProvider, authNavigationProvider, videoNavigationProvider, playbackNavigationProvider, purchaseNavigationProvider);
  }

  /**
   * Skips the providers entirely and calls the given module instance with values already resolved,
   * under the same null check as get().
   */
  public static IWatchNavigator navigator(IWatchFragmentModule.IWatchNavigationModule instance,
      IWatchFragment fragment, AuthNavigation authNavigation, VideoNavigation videoNavigation,
      VideoPlaybackNavigation videoPlaybackNavigation,
      PurchaseNavigation purchaseNavigation) {
    return Preconditions.checkNotNull(
        instance.navigator(fragment, authNavigation, videoNavigation, videoPlaybackNavigation, purchaseNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
