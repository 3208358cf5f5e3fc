/*
 * Sets the navigator, backdropProvider and eventTracker fields of an AtvAuthFragment from three
 * Providers given at construction. injectMembers pulls one value from each provider and passes it
 * to the matching static setter. The setters can also be called one at a time with ready values.
 */
package net.obretro.auth.atv;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.ObretroEventTracker;
import net.obretro.auth.backdrop.AuthBackdropProvider;

public final class AtvAuthFragment_MembersInjector implements MembersInjector<AtvAuthFragment> {
  private final Provider<AtvAuthNavigator> navigatorProvider;

  private final Provider<AuthBackdropProvider> backdropProvider;

  private final Provider<ObretroEventTracker> eventTrackerProvider;

  public AtvAuthFragment_MembersInjector(Provider<AtvAuthNavigator> navigatorProvider,
      Provider<AuthBackdropProvider> backdropProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.backdropProvider = backdropProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Static factory that only forwards the three providers to the constructor.
   */
  public static MembersInjector<AtvAuthFragment> create(
      Provider<AtvAuthNavigator> navigatorProvider,
      Provider<AuthBackdropProvider> backdropProvider,
      Provider<ObretroEventTracker> eventTrackerProvider) {
    return new AtvAuthFragment_MembersInjector(navigatorProvider, backdropProvider, eventTrackerProvider);
  }

  @Override
  public void injectMembers(AtvAuthFragment instance) {
    // get() is called on every injection, so the provider decides whether a shared or a new
    // instance is handed out.
    injectNavigator(instance, navigatorProvider.get());
    injectBackdropProvider(instance, backdropProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private.
   */
  public static void injectNavigator(AtvAuthFragment instance, AtvAuthNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectBackdropProvider(AtvAuthFragment instance,
      AuthBackdropProvider backdropProvider) {
    instance.backdropProvider = backdropProvider;
  }

  public static void injectEventTracker(AtvAuthFragment instance,
      ObretroEventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
