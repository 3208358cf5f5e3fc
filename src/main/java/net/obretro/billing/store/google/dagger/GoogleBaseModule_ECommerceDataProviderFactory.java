/*
 * Factory that Dagger calls to obtain a GoogleECommerceDataProvider; get() delegates to
 * GoogleBaseModule.eCommerceDataProvider(). The static create and eCommerceDataProvider methods
 * let a component either build this factory or call the module method directly.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.billing.store.google.analytics.GoogleECommerceDataProvider;

public final class GoogleBaseModule_ECommerceDataProviderFactory implements Factory<GoogleECommerceDataProvider> {
  private final GoogleBaseModule module;

  public GoogleBaseModule_ECommerceDataProviderFactory(GoogleBaseModule module) {
    this.module = module;
  }

  @Override
  public GoogleECommerceDataProvider get() {
    return eCommerceDataProvider(module);
  }

  public static GoogleBaseModule_ECommerceDataProviderFactory create(GoogleBaseModule module) {
    return new GoogleBaseModule_ECommerceDataProviderFactory(module);
  }

  public static GoogleECommerceDataProvider eCommerceDataProvider(GoogleBaseModule instance) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null never reaches a consumer.
    return Preconditions.checkNotNull(instance.eCommerceDataProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
