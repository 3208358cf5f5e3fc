/*
 * Exposes the module's factory method as a Dagger Factory for CollectionListController.Factory. It
 * holds the module with Providers for the list provider and the error converter. get resolves both
 * on each call and routes them through the static factory helper, which calls the module and
 * refuses a null result, so a misbehaving module fails at resolution time.
 */
package net.obretro.catalogue.categories.collections.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.catalogue.categories.collections.CollectionListController;
import net.obretro.catalogue.categories.collections.CollectionListProvider;
import net.obretro.errors.ErrorInfoConverter;

public final class CollectionListModule_FactoryFactory implements Factory<CollectionListController.Factory> {
  private final CollectionListModule module;
  private final Provider<CollectionListProvider> providerProvider;
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public CollectionListModule_FactoryFactory(CollectionListModule module,
      Provider<CollectionListProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public CollectionListController.Factory get() {    
    // Both dependencies are fetched anew per call, and the module constructs with new, so no
    // instance is reused here.
    return factory(module, providerProvider.get(), errorInfoConverterProvider.get());
  }

  /**
   * Forwards to the constructor; the graph calls this when wiring the binding.
   */
  public static CollectionListModule_FactoryFactory create(CollectionListModule module,
      Provider<CollectionListProvider> providerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new CollectionListModule_FactoryFactory(module, providerProvider, errorInfoConverterProvider);
  }

  /**
   * Static so dependencies already in hand can be passed without building the wrapper.
   */
  public static CollectionListController.Factory factory(CollectionListModule instance,
      CollectionListProvider provider, ErrorInfoConverter errorInfoConverter) {
    // checkNotNull throws NullPointerException with this message if the non-@Nullable module
    // method returns null.
    return Preconditions.checkNotNull(instance.factory(provider, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
