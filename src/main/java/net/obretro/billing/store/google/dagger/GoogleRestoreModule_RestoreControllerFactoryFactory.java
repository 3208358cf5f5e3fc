/*
 * Supplies Dagger with a GoogleRestoreController.Factory that
 * GoogleRestoreModule.restoreControllerFactory builds from a GoogleRestoreManager and an
 * ErrorInfoConverter. The module and both providers are final fields set once, either directly in
 * the constructor or through the static create. get resolves the two providers and passes the
 * values to the static restoreControllerFactory. That method calls the module and fails on a null
 * result.
 */
package net.obretro.billing.store.google.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.restoration.GoogleRestoreController;
import net.obretro.billing.store.google.restoration.GoogleRestoreManager;
import net.obretro.errors.ErrorInfoConverter;

public final class GoogleRestoreModule_RestoreControllerFactoryFactory implements Factory<GoogleRestoreController.Factory> {
  private final GoogleRestoreModule module;

  private final Provider<GoogleRestoreManager> restoreManagerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public GoogleRestoreModule_RestoreControllerFactoryFactory(GoogleRestoreModule module,
      Provider<GoogleRestoreManager> restoreManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.restoreManagerProvider = restoreManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public GoogleRestoreController.Factory get() {
    // Java evaluates arguments left to right, so the restore manager provider is resolved before
    // the converter provider. If either throws, the module method is never reached.
    return restoreControllerFactory(module, restoreManagerProvider.get(), errorInfoConverterProvider.get());
  }

  public static GoogleRestoreModule_RestoreControllerFactoryFactory create(
      GoogleRestoreModule module, Provider<GoogleRestoreManager> restoreManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new GoogleRestoreModule_RestoreControllerFactoryFactory(module, restoreManagerProvider, errorInfoConverterProvider);
  }

  public static GoogleRestoreController.Factory restoreControllerFactory(
      GoogleRestoreModule instance, GoogleRestoreManager restoreManager,
      ErrorInfoConverter errorInfoConverter) {
    // If the module returns null, this throws a NullPointerException carrying the message below
    // instead of passing a null factory on to callers.
    return Preconditions.checkNotNull(instance.restoreControllerFactory(restoreManager, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
