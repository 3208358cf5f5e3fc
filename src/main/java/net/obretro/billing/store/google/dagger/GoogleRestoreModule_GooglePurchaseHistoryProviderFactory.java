/*
 * Builds a GooglePurchaseHistoryManager for Dagger from a Context and a KibanaTracker. Each value
 * comes from its own Provider, stored in a final field together with the GoogleRestoreModule that
 * does the building. On each call, get resolves both providers and hands the values to the static
 * googlePurchaseHistoryProvider. That method forwards them to the module and rejects a null
 * result.
 */
package net.obretro.billing.store.google.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.analytics.kibana.KibanaTracker;
import net.obretro.billing.store.google.GooglePurchaseHistoryManager;

public final class GoogleRestoreModule_GooglePurchaseHistoryProviderFactory implements Factory<GooglePurchaseHistoryManager> {
  private final GoogleRestoreModule module;

  private final Provider<Context> contextProvider;

  private final Provider<KibanaTracker> kibanaTrackerProvider;

  public GoogleRestoreModule_GooglePurchaseHistoryProviderFactory(GoogleRestoreModule module,
      Provider<Context> contextProvider, Provider<KibanaTracker> kibanaTrackerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.kibanaTrackerProvider = kibanaTrackerProvider;
  }

  @Override
  public GooglePurchaseHistoryManager get() {
    // Both providers are asked again on every call, and the module method runs again each time;
    // any reuse of instances is up to those providers and that method.
    return googlePurchaseHistoryProvider(module, contextProvider.get(), kibanaTrackerProvider.get());
  }

  public static GoogleRestoreModule_GooglePurchaseHistoryProviderFactory create(
      GoogleRestoreModule module, Provider<Context> contextProvider,
      Provider<KibanaTracker> kibanaTrackerProvider) {
    return new GoogleRestoreModule_GooglePurchaseHistoryProviderFactory(module, contextProvider, kibanaTrackerProvider);
  }

  public static GooglePurchaseHistoryManager googlePurchaseHistoryProvider(
      GoogleRestoreModule instance, Context context, KibanaTracker kibanaTracker) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so callers never receive a null manager.
    return Preconditions.checkNotNull(instance.googlePurchaseHistoryProvider(context, kibanaTracker), "Cannot return null from a non-@Nullable @Provides method");
  }
}
