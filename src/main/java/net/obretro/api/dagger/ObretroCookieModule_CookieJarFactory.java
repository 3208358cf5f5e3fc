/*
 * Calls ObretroCookieModule.cookieJar with the resolved Context and enforces a non-null result.
 * The module's @Singleton is applied by the component around this factory, not inside it, so each
 * get() here creates a new PersistentCookieJar.
 */
package net.obretro.api.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CookieJar;

public final class ObretroCookieModule_CookieJarFactory implements Factory<CookieJar> {
  private final ObretroCookieModule module;

  private final Provider<Context> contextProvider;

  public ObretroCookieModule_CookieJarFactory(
      ObretroCookieModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CookieJar get() {
    return cookieJar(module, contextProvider.get());
  }

  public static ObretroCookieModule_CookieJarFactory create(
      ObretroCookieModule module, Provider<Context> contextProvider) {
    return new ObretroCookieModule_CookieJarFactory(module, contextProvider);
  }

  /**
   * Static, so a component can call it with a Context it already holds.
   */
  public static CookieJar cookieJar(ObretroCookieModule module, Context context) {
    return Preconditions.checkNotNull(
        module.cookieJar(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
