/*
 * Dagger factory that returns the "app_nav_scheme" string from AppModule.appNavScheme each time
 * get() is called.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppNavSchemeFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_AppNavSchemeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return appNavScheme(module);
  }

  public static AppModule_AppNavSchemeFactory create(AppModule module) {
    return new AppModule_AppNavSchemeFactory(module);
  }

  public static String appNavScheme(AppModule instance) {
    // A null from the provider would throw here; the shown provider returns the literal "obretro".
    return Preconditions.checkNotNull(instance.appNavScheme(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
