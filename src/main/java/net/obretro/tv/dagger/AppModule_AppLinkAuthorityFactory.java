/*
 * Dagger factory that returns the "app_link_authority" string by calling
 * AppModule.appLinkAuthority on the module it holds, with nothing cached between calls.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_AppLinkAuthorityFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_AppLinkAuthorityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return appLinkAuthority(module);
  }

  public static AppModule_AppLinkAuthorityFactory create(AppModule module) {
    return new AppModule_AppLinkAuthorityFactory(module);
  }

  public static String appLinkAuthority(AppModule instance) {
    // checkNotNull throws NullPointerException with this message on a null result; the provider
    // returns a literal, so this never throws.
    return Preconditions.checkNotNull(instance.appLinkAuthority(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
