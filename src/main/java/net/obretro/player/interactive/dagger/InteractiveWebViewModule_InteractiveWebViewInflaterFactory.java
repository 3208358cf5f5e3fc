/*
 * Produces InteractiveWebViewInflater through InteractiveWebViewModule, combining a
 * WebViewAvailabilityProvider with an InteractiveSettingsManager. get() resolves both providers in
 * that order and hands them to the static interactiveWebViewInflater helper, which fails with
 * NullPointerException if the module returns null. WebViewAvailabilityProvider is the type that
 * WebViewUtilsModule_WebViewAvailabilityProviderFactory builds from an Android Context.
 */
package net.obretro.player.interactive.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.InteractiveSettingsManager;
import net.obretro.api.WebViewAvailabilityProvider;
import net.obretro.player.interactive.InteractiveWebViewInflater;

public final class InteractiveWebViewModule_InteractiveWebViewInflaterFactory implements Factory<InteractiveWebViewInflater> {
  private final InteractiveWebViewModule module;

  /**
   * Holds a Provider, not the availability object itself, so availability is fetched anew on every
   * get() rather than fixed when this factory is built.
   */
  private final Provider<WebViewAvailabilityProvider> webViewAvailabilityProvider;

  private final Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider;

  public InteractiveWebViewModule_InteractiveWebViewInflaterFactory(InteractiveWebViewModule module,
      Provider<WebViewAvailabilityProvider> webViewAvailabilityProvider,
      Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider) {
    this.module = module;
    this.webViewAvailabilityProvider = webViewAvailabilityProvider;
    this.interactiveSettingsManagerProvider = interactiveSettingsManagerProvider;
  }

  @Override
  public InteractiveWebViewInflater get() {
    return interactiveWebViewInflater(module, webViewAvailabilityProvider.get(), interactiveSettingsManagerProvider.get());
  }

  /**
   * Static counterpart to the constructor. Arguments are stored unchecked, so a null module or
   * provider only shows up when get() runs.
   */
  public static InteractiveWebViewModule_InteractiveWebViewInflaterFactory create(
      InteractiveWebViewModule module,
      Provider<WebViewAvailabilityProvider> webViewAvailabilityProvider,
      Provider<InteractiveSettingsManager> interactiveSettingsManagerProvider) {
    return new InteractiveWebViewModule_InteractiveWebViewInflaterFactory(module, webViewAvailabilityProvider, interactiveSettingsManagerProvider);
  }

  public static InteractiveWebViewInflater interactiveWebViewInflater(InteractiveWebViewModule instance,
      WebViewAvailabilityProvider webViewAvailabilityProvider,
      InteractiveSettingsManager interactiveSettingsManager) {
    return Preconditions.checkNotNull(instance.interactiveWebViewInflater(webViewAvailabilityProvider, interactiveSettingsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
