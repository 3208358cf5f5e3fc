/*
 * Fills ObretroTvApp's injected fields: the dispatching Android injector, set through
 * DaggerApplication's own members injector, and the app lifecycle observer, written directly. The
 * providers are held and only read when injectMembers runs.
 */
package net.obretro.tv;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import net.obretro.analytics.tracker.AppLifecycleObserver;

public final class ObretroTvApp_MembersInjector implements MembersInjector<ObretroTvApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  public ObretroTvApp_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  public static MembersInjector<ObretroTvApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    return new ObretroTvApp_MembersInjector(androidInjectorProvider, appLifecycleObserverProvider);
  }

  @Override
  public void injectMembers(ObretroTvApp instance) {
    // The Android injector field belongs to the DaggerApplication base class, so its setting is
    // delegated to that class's injector.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  public static void injectAppLifecycleObserver(
      ObretroTvApp instance, AppLifecycleObserver appLifecycleObserver) {
    // A direct field write, so appLifecycleObserver must be visible from this package and cannot
    // be private.
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
