/*
 * Fills the three @Inject fields of AtvGoogleResultFragment from dependency providers.
 * injectMembers gets a value from each provider and assigns it through a static per-field method,
 * which writes the package-private field directly. create is a static factory equivalent to the
 * constructor.
 */
package net.obretro.billing.store.google.result.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.billing.store.google.result.GoogleResultController;
import net.obretro.billing.store.google.result.GoogleResultNavigator;
import net.obretro.commons.views.atv.BackgroundController;

public final class AtvGoogleResultFragment_MembersInjector
    implements MembersInjector<AtvGoogleResultFragment> {
  private final Provider<GoogleResultNavigator> navigatorProvider;

  private final Provider<GoogleResultController.Factory> controllerFactoryProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public AtvGoogleResultFragment_MembersInjector(
      Provider<GoogleResultNavigator> navigatorProvider,
      Provider<GoogleResultController.Factory> controllerFactoryProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.controllerFactoryProvider = controllerFactoryProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  public static MembersInjector<AtvGoogleResultFragment> create(
      Provider<GoogleResultNavigator> navigatorProvider,
      Provider<GoogleResultController.Factory> controllerFactoryProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    return new AtvGoogleResultFragment_MembersInjector(
        navigatorProvider, controllerFactoryProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(AtvGoogleResultFragment instance) {
    // get runs on every injection, so each new fragment receives whatever its providers hand out
    // at that moment.
    injectNavigator(instance, navigatorProvider.get());
    injectControllerFactory(instance, controllerFactoryProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  /**
   * Static, so a field can be set from a given value without an injector instance.
   */
  public static void injectNavigator(
      AtvGoogleResultFragment instance, GoogleResultNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectControllerFactory(
      AtvGoogleResultFragment instance,
      GoogleResultController.Factory controllerFactory) {
    instance.controllerFactory = controllerFactory;
  }

  public static void injectBackgroundController(
      AtvGoogleResultFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
