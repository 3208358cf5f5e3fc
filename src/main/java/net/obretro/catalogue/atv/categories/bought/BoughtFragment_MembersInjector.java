/*
 * Fills the three @Inject fields of a BoughtFragment from stored providers. injectMembers takes
 * one instance from each provider in field order: factory, navigator, background controller. The
 * static inject methods assign single fields directly, which needs the fields to be non-private
 * and in this package.
 */
package net.obretro.catalogue.atv.categories.bought;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.bought.BoughtController;
import net.obretro.commons.views.atv.BackgroundController;

public final class BoughtFragment_MembersInjector implements MembersInjector<BoughtFragment> {
  private final Provider<BoughtController.Factory> factoryProvider;

  private final Provider<VideoListNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public BoughtFragment_MembersInjector(
      Provider<BoughtController.Factory> factoryProvider,
      Provider<VideoListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  public static MembersInjector<BoughtFragment> create(
      Provider<BoughtController.Factory> factoryProvider,
      Provider<VideoListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    return new BoughtFragment_MembersInjector(factoryProvider, navigatorProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(BoughtFragment instance) {
    // Each injectMembers call asks the providers again, so re-injecting the same fragment may
    // replace its collaborators, depending on how the providers are scoped.
    injectFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  /**
   * Static setters let other code assign one field without building the whole injector; none of
   * them checks for null.
   */
  public static void injectFactory(BoughtFragment instance, BoughtController.Factory factory) {
    instance.factory = factory;
  }

  public static void injectNavigator(BoughtFragment instance, VideoListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(BoughtFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
