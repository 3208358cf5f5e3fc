/*
 * Supplies GoogleResultController.Factory from GoogleResultModule. get() asks the three providers
 * for a value in this order: support info manager, error converter, template generator. It passes
 * them with the module to the static resultControllerFactory, which calls the module method and
 * throws a NullPointerException through checkNotNull if it returns null. The static create and
 * resultControllerFactory let callers obtain a factory or a single value without calling the
 * constructor. Nothing is kept between calls.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.result.GoogleResultController;
import net.obretro.billing.store.google.result.GoogleResultTemplateGenerator;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.supportinfo.SupportInfoManager;

public final class GoogleResultModule_ResultControllerFactoryFactory implements Factory<GoogleResultController.Factory> {
  private final GoogleResultModule module;

  private final Provider<SupportInfoManager> supportInfoManagerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  private final Provider<GoogleResultTemplateGenerator> generatorProvider;

  /**
   * Only stores the module and the three providers; no dependency is resolved until get() runs.
   */
  public GoogleResultModule_ResultControllerFactoryFactory(GoogleResultModule module,
      Provider<SupportInfoManager> supportInfoManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<GoogleResultTemplateGenerator> generatorProvider) {
    this.module = module;
    this.supportInfoManagerProvider = supportInfoManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
    this.generatorProvider = generatorProvider;
  }

  @Override
  public GoogleResultController.Factory get() {
    // Providers are called anew on each get(). For example, two get() calls give two Factory
    // objects, each built from its own provider results, unless a provider itself returns a shared
    // instance.
    return resultControllerFactory(module, supportInfoManagerProvider.get(), errorInfoConverterProvider.get(), generatorProvider.get());
  }

  public static GoogleResultModule_ResultControllerFactoryFactory create(GoogleResultModule module,
      Provider<SupportInfoManager> supportInfoManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider,
      Provider<GoogleResultTemplateGenerator> generatorProvider) {
    return new GoogleResultModule_ResultControllerFactoryFactory(module, supportInfoManagerProvider, errorInfoConverterProvider, generatorProvider);
  }

  /**
   * The parameter order matches the module method's order exactly, so the three values are passed
   * straight through with no mapping.
   */
  public static GoogleResultController.Factory resultControllerFactory(GoogleResultModule instance,
      SupportInfoManager supportInfoManager, ErrorInfoConverter errorInfoConverter,
      GoogleResultTemplateGenerator templateGenerator) {
    return Preconditions.checkNotNull(instance.resultControllerFactory(supportInfoManager, errorInfoConverter, templateGenerator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
