/*
 * Fills the three injected fields of a HistoryFragment from Dagger providers. injectMembers asks
 * each provider for a value, in order factory, navigator, background controller, and stores it
 * through a static setter. HistoryFragment calls this indirectly through
 * AndroidSupportInjection.inject in onCreate.
 */
package net.obretro.catalogue.atv.categories.history;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.history.WatchHistoryController;
import net.obretro.commons.views.atv.BackgroundController;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<WatchHistoryController.Factory> factoryProvider;

  private final Provider<VideoListNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public HistoryFragment_MembersInjector(
      Provider<WatchHistoryController.Factory> factoryProvider,
      Provider<VideoListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<WatchHistoryController.Factory> factoryProvider,
      Provider<VideoListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    return new HistoryFragment_MembersInjector(
        factoryProvider, navigatorProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Each injection calls get on every provider anew, so whether instances are shared depends on
    // the providers' scopes.
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  /**
   * The fields are package-private, so these direct assignments only work from the same package as
   * HistoryFragment.
   */
  public static void injectFactory(HistoryFragment instance, WatchHistoryController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(HistoryFragment instance, VideoListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(HistoryFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
