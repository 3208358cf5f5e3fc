/*
 * Fills the three @Inject fields of RecommendationsFragment: controller, navigator and background
 * controller. Providers are kept from construction and each is asked for one value per
 * injectMembers call. That value is assigned directly to the package-private field through a
 * static helper. The controller therefore comes from its provider's binding, not from a factory
 * call in the fragment.
 */
package net.obretro.catalogue.atv.categories.recommendations;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.catalogue.categories.VideoListNavigator;
import net.obretro.catalogue.categories.recommendation.RecommendationsController;
import net.obretro.commons.views.atv.BackgroundController;

public final class RecommendationsFragment_MembersInjector implements MembersInjector<RecommendationsFragment> {
  /**
   * Each injection takes whatever this provider returns at that moment, shared or new, depending
   * on how it is bound.
   */
  private final Provider<RecommendationsController> controllerProvider;

  private final Provider<VideoListNavigator> navigatorProvider;

  private final Provider<BackgroundController> backgroundControllerProvider;

  public RecommendationsFragment_MembersInjector(
      Provider<RecommendationsController> controllerProvider,
      Provider<VideoListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.backgroundControllerProvider = backgroundControllerProvider;
  }

  /**
   * Equivalent to the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<RecommendationsFragment> create(
      Provider<RecommendationsController> controllerProvider,
      Provider<VideoListNavigator> navigatorProvider,
      Provider<BackgroundController> backgroundControllerProvider) {
    return new RecommendationsFragment_MembersInjector(
        controllerProvider, navigatorProvider, backgroundControllerProvider);
  }

  @Override
  public void injectMembers(RecommendationsFragment instance) {
    // The controller is set first, then the navigator and background controller; a provider
    // failure leaves the later fields null.
    injectController(instance, controllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectBackgroundController(instance, backgroundControllerProvider.get());
  }

  /**
   * Assigns the field directly; this relies on the fragment's field being package-private in this
   * package.
   */
  public static void injectController(RecommendationsFragment instance,
      RecommendationsController controller) {
    instance.controller = controller;
  }

  public static void injectNavigator(RecommendationsFragment instance,
      VideoListNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackgroundController(RecommendationsFragment instance,
      BackgroundController backgroundController) {
    instance.backgroundController = backgroundController;
  }
}
