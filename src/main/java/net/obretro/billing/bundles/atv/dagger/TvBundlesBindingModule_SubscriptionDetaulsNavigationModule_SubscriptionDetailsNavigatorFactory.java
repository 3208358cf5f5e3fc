/*
 * Supplies a SubscriptionDetailsNavigator inside the details subcomponent. The constructor stores
 * one provider per @Provides parameter. get() resolves all six providers and passes the values,
 * with the module, to the static method, which calls the module's method and rejects a null
 * result. Argument order everywhere follows the module method's parameter order.
 */
package net.obretro.billing.bundles.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.bundles.atv.details.SubscriptionDetailsFragment;
import net.obretro.bundles.details.SubscriptionDetailsNavigator;
import net.obretro.navigation.AuthNavigation;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.navigation.VideoNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;

public final class TvBundlesBindingModule_SubscriptionDetaulsNavigationModule_SubscriptionDetailsNavigatorFactory implements Factory<SubscriptionDetailsNavigator> {
  /**
   * The module instance is held because subscriptionDetailsNavigator is an instance method on it.
   */
  private final TvBundlesBindingModule.SubscriptionDetaulsNavigationModule module;

  private final Provider<SubscriptionDetailsFragment> fragmentProvider;

  private final Provider<AuthNavigation> authNavigationProvider;

  private final Provider<PurchaseNavigation> purchaseNavigationProvider;

  /**
   * This field supplies the value the module receives as videoPlaybackNavigation. The two are
   * matched by position, not by name.
   */
  private final Provider<VideoPlaybackNavigation> playbackNavigationProvider;

  private final Provider<VideoNavigation> videoNavigationProvider;

  private final Provider<BundlesNavigation> bundlesNavigationProvider;

  /**
   * Providers are stored in the same order as the module method's parameters. Swapping two of the
   * same type would compile, but it would pass the wrong value.
   */
  public TvBundlesBindingModule_SubscriptionDetaulsNavigationModule_SubscriptionDetailsNavigatorFactory(
      TvBundlesBindingModule.SubscriptionDetaulsNavigationModule module,
      Provider<SubscriptionDetailsFragment> fragmentProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.authNavigationProvider = authNavigationProvider;
    this.purchaseNavigationProvider = purchaseNavigationProvider;
    this.playbackNavigationProvider = playbackNavigationProvider;
    this.videoNavigationProvider = videoNavigationProvider;
    this.bundlesNavigationProvider = bundlesNavigationProvider;
  }

  @Override
  public SubscriptionDetailsNavigator get() {
    // Resolves fragment, auth, purchase, playback, video and bundles in that order, then builds a
    // new navigator; nothing is cached between calls.
    return subscriptionDetailsNavigator(module, fragmentProvider.get(), authNavigationProvider.get(), purchaseNavigationProvider.get(), playbackNavigationProvider.get(), videoNavigationProvider.get(), bundlesNavigationProvider.get());
  }

  /**
   * A static entry point equal to the constructor, taking the providers in the same order.
   */
  public static TvBundlesBindingModule_SubscriptionDetaulsNavigationModule_SubscriptionDetailsNavigatorFactory create(
      TvBundlesBindingModule.SubscriptionDetaulsNavigationModule module,
      Provider<SubscriptionDetailsFragment> fragmentProvider,
      Provider<AuthNavigation> authNavigationProvider,
      Provider<PurchaseNavigation> purchaseNavigationProvider,
      Provider<VideoPlaybackNavigation> playbackNavigationProvider,
      Provider<VideoNavigation> videoNavigationProvider,
      Provider<BundlesNavigation> bundlesNavigationProvider) {
    return new TvBundlesBindingModule_SubscriptionDetaulsNavigationModule_SubscriptionDetailsNavigatorFactory(module, fragmentProvider, authNavigationProvider, purchaseNavigationProvider, playbackNavigationProvider, videoNavigationProvider, bundlesNavigationProvider);
  }

  public static SubscriptionDetailsNavigator subscriptionDetailsNavigator(
      TvBundlesBindingModule.SubscriptionDetaulsNavigationModule instance,
      SubscriptionDetailsFragment fragment, AuthNavigation authNavigation,
      PurchaseNavigation purchaseNavigation, VideoPlaybackNavigation videoPlaybackNavigation,
      VideoNavigation videoNavigation, BundlesNavigation bundlesNavigation) {
    // Throws a NullPointerException with this message if the module returns null. The module shown
    // always returns a new TvSubscriptionDetailsNavigator.
    return Preconditions.checkNotNull(instance.subscriptionDetailsNavigator(fragment, authNavigation, purchaseNavigation, videoPlaybackNavigation, videoNavigation, bundlesNavigation), "Cannot return null from a non-@Nullable @Provides method");
  }
}
