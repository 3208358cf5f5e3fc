/*
 * Adapts the module's factory method to Dagger's Factory interface, so the graph can produce a
 * CollectionDetailsController.Factory on demand. The constructor, or create, stores the module and
 * two Providers. get then resolves a provider and a converter from them and hands both to the
 * static factory helper, which invokes the module and rejects a null result.
 */
package net.obretro.catalogue.categories.collections.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionDetailsController;
import net.obretro.catalogue.categories.collections.CollectionDetailsProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class CollectionDetailsModule_FactoryFactory implements Factory<CollectionDetailsController.Factory> {
  private final CollectionDetailsModule module;
  private final Provider<CollectionDetailsProvider> providerProvider;
  private final Provider<ErrorInfoConverter> errorCoverterProvider;

  public CollectionDetailsModule_FactoryFactory(CollectionDetailsModule module,
      Provider<CollectionDetailsProvider> providerProvider,
      Provider<ErrorInfoConverter> errorCoverterProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorCoverterProvider = errorCoverterProvider;
  }

  @Override
  public CollectionDetailsController.Factory get() {    
    // Nothing here caches, so every get asks both Providers again and has the module build a new
    // CollectionDetailsController.Factory.
    return factory(module, providerProvider.get(), errorCoverterProvider.get());
  }

  public static CollectionDetailsModule_FactoryFactory create(CollectionDetailsModule module,
      Provider<CollectionDetailsProvider> providerProvider,
      Provider<ErrorInfoConverter> errorCoverterProvider) {
    return new CollectionDetailsModule_FactoryFactory(module, providerProvider, errorCoverterProvider);
  }

  /**
   * Static so that callers already holding the dependencies can invoke the module without creating
   * this wrapper.
   */
  public static CollectionDetailsController.Factory factory(CollectionDetailsModule instance,
      CollectionDetailsProvider provider, ErrorInfoConverter errorCoverter) {
    // checkNotNull throws NullPointerException with this message when the module returns null,
    // because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.factory(provider, errorCoverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
