/*
 * Fills the four injected fields of SearchFragment from Dagger providers. The constructor and
 * create store one provider per dependency. injectMembers calls get on each provider once and
 * hands the result to the matching static inject method, which assigns the fragment's
 * package-private field directly. SearchFragment reads these fields from onCreate onward, after
 * its AndroidSupportInjection call.
 */
package net.obretro.catalogue.atv.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.catalogue.categories.search.SearchNavigator;
import net.obretro.catalogue.categories.search.extended.SearchExtendedController;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<SearchExtendedController> controllerProvider;

  private final Provider<SearchGroupControllerProvider> groupControllerProvider;

  private final Provider<SearchNavigator> searchNavigatorProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public SearchFragment_MembersInjector(
      Provider<SearchExtendedController> controllerProvider,
      Provider<SearchGroupControllerProvider> groupControllerProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.controllerProvider = controllerProvider;
    this.groupControllerProvider = groupControllerProvider;
    this.searchNavigatorProvider = searchNavigatorProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<SearchExtendedController> controllerProvider,
      Provider<SearchGroupControllerProvider> groupControllerProvider,
      Provider<SearchNavigator> searchNavigatorProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new SearchFragment_MembersInjector(
        controllerProvider, groupControllerProvider, searchNavigatorProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // Each injectMembers call asks the providers for values, so whether two fragments share an
    // instance depends on how those providers are scoped.
    injectController(instance, controllerProvider.get());
    injectGroupControllerProvider(instance, groupControllerProvider.get());
    injectSearchNavigator(instance, searchNavigatorProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * The static inject methods let a single field be set without a full injector. They need the
   * target field to stay package-private and this class to stay in the fragment's package.
   */
  public static void injectController(
      SearchFragment instance, SearchExtendedController controller) {
    instance.controller = controller;
  }

  public static void injectGroupControllerProvider(
      SearchFragment instance, SearchGroupControllerProvider groupControllerProvider) {
    instance.groupControllerProvider = groupControllerProvider;
  }

  public static void injectSearchNavigator(SearchFragment instance, SearchNavigator searchNavigator) {
    instance.searchNavigator = searchNavigator;
  }

  public static void injectEventTracker(
      SearchFragment instance, ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
