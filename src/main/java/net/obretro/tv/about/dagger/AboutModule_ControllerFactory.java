/*
 * Dagger factory for AboutModule.controller. On each call, get resolves the app info and the
 * navigator from their providers, then passes them to the module method. Nothing is cached, so
 * each get builds a new controller. The static controller method checks the result and turns a
 * null from the module into a NullPointerException with the given message.
 */
package net.obretro.tv.about.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.tv.about.AboutController;
import net.obretro.tv.about.AboutNavigator;
import net.obretro.vendor.AppInfo;

public final class AboutModule_ControllerFactory implements Factory<AboutController> {
  private final AboutModule module;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<AboutNavigator> navigatorProvider;

  public AboutModule_ControllerFactory(
      AboutModule module,
      Provider<AppInfo> appInfoProvider,
      Provider<AboutNavigator> navigatorProvider) {
    this.module = module;
    this.appInfoProvider = appInfoProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public AboutController get() {
    // The app info is resolved first, then the navigator, which in turn resolves the fragment and
    // the terms navigation.
    return controller(module, appInfoProvider.get(), navigatorProvider.get());
  }

  public static AboutModule_ControllerFactory create(
      AboutModule module,
      Provider<AppInfo> appInfoProvider,
      Provider<AboutNavigator> navigatorProvider) {
    return new AboutModule_ControllerFactory(module, appInfoProvider, navigatorProvider);
  }

  public static AboutController controller(
      AboutModule instance, AppInfo appInfo, AboutNavigator navigator) {
    return Preconditions.checkNotNull(instance.controller(appInfo, navigator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
