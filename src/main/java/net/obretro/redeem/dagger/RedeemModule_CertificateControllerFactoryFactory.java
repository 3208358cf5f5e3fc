/*
 * Adapts RedeemModule.certificateControllerFactory to Dagger's Factory interface. It holds the
 * module and providers for the manager, the purchase results emitter and the error converter. Each
 * get() resolves all three and hands them to the module. The returned RedeemController.Factory
 * captures those instances, so every controller it later creates reuses the objects resolved at
 * that one get() call.
 */
package net.obretro.redeem.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.PurchaseResultsEmitter;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.redeem.RedeemController;
import net.obretro.redeem.RedeemManager;

public final class RedeemModule_CertificateControllerFactoryFactory implements Factory<RedeemController.Factory> {
  private final RedeemModule module;

  private final Provider<RedeemManager> managerProvider;

  private final Provider<PurchaseResultsEmitter> purchaseResultEmitterProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public RedeemModule_CertificateControllerFactoryFactory(RedeemModule module,
      Provider<RedeemManager> managerProvider,
      Provider<PurchaseResultsEmitter> purchaseResultEmitterProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.purchaseResultEmitterProvider = purchaseResultEmitterProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public RedeemController.Factory get() {
    // A second get() resolves the providers again and returns a distinct factory lambda; this
    // class keeps nothing between calls.
    return certificateControllerFactory(module, managerProvider.get(), purchaseResultEmitterProvider.get(), errorInfoConverterProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the module first and the three providers after it.
   */
  public static RedeemModule_CertificateControllerFactoryFactory create(RedeemModule module,
      Provider<RedeemManager> managerProvider,
      Provider<PurchaseResultsEmitter> purchaseResultEmitterProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new RedeemModule_CertificateControllerFactoryFactory(module, managerProvider, purchaseResultEmitterProvider, errorInfoConverterProvider);
  }

  public static RedeemController.Factory certificateControllerFactory(RedeemModule instance,
      RedeemManager certificateManager, PurchaseResultsEmitter purchaseResultEmitter,
      ErrorInfoConverter errorInfoConverter) {
    // A null result is rejected with a NullPointerException; the shown module returns a lambda, so
    // the value is not null.
    return Preconditions.checkNotNull(instance.certificateControllerFactory(certificateManager, purchaseResultEmitter, errorInfoConverter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
