/*
 * Implements Dagger's Factory for MixplatErrorInfoConverter. On each get it resolves the general
 * ErrorInfoConverter from its provider and passes it to the module method, which wraps it.
 */
package net.obretro.billing.store.mixplat.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.mixplat.MixplatErrorInfoConverter;
import net.obretro.errors.ErrorInfoConverter;

public final class MixplatStoreModule_MixplatErrorInfoConverterFactory implements Factory<MixplatErrorInfoConverter> {
  private final MixplatStoreModule module;

  /**
   * Source of the underlying converter; it is queried at each get, not held as a resolved value.
   */
  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public MixplatStoreModule_MixplatErrorInfoConverterFactory(MixplatStoreModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public MixplatErrorInfoConverter get() {
    // The inner converter is resolved before the module method runs, so a failure in that provider
    // surfaces here before any wrapper is built.
    return mixplatErrorInfoConverter(module, errorInfoConverterProvider.get());
  }

  public static MixplatStoreModule_MixplatErrorInfoConverterFactory create(MixplatStoreModule module,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new MixplatStoreModule_MixplatErrorInfoConverterFactory(module, errorInfoConverterProvider);
  }

  public static MixplatErrorInfoConverter mixplatErrorInfoConverter(MixplatStoreModule instance,
      ErrorInfoConverter errorInfoConverter) {
    // Guards against a null wrapper from the module method, throwing with this message.
    return Preconditions.checkNotNull(instance.mixplatErrorInfoConverter(errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
