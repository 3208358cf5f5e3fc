/*
 * Turns an Android Context into a WebViewAvailabilityProvider by calling
 * WebViewUtilsModule.webViewAvailabilityProvider. The Context is fetched from its provider only
 * inside get(), so this factory can be created before a Context is available. Each get() calls the
 * module again, and the static helper rejects a null result with NullPointerException.
 */
package net.obretro.player.interactive.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.WebViewAvailabilityProvider;

public final class WebViewUtilsModule_WebViewAvailabilityProviderFactory implements Factory<WebViewAvailabilityProvider> {
  private final WebViewUtilsModule module;

  private final Provider<Context> contextProvider;

  public WebViewUtilsModule_WebViewAvailabilityProviderFactory(WebViewUtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebViewAvailabilityProvider get() {
    return webViewAvailabilityProvider(module, contextProvider.get());
  }

  public static WebViewUtilsModule_WebViewAvailabilityProviderFactory create(
      WebViewUtilsModule module, Provider<Context> contextProvider) {
    return new WebViewUtilsModule_WebViewAvailabilityProviderFactory(module, contextProvider);
  }

  /**
   * Static so a caller that already holds a Context can skip the provider.
   */
  public static WebViewAvailabilityProvider webViewAvailabilityProvider(WebViewUtilsModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.webViewAvailabilityProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
