/*
 * Turns the module's provider method into a Factory: get pulls the manager from its provider,
 * hands it to the module, and rejects a null result before returning it.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.parentalcontrol.tv.pin.TvPinRequiredController;

public final class TvParentalControlModule_PinRequiredControllerFactoryFactory
        implements Factory<TvPinRequiredController.Factory> {
  private final TvParentalControlModule module;
  private final Provider<TvParentalControlManager> managerProvider;

  public TvParentalControlModule_PinRequiredControllerFactoryFactory(
      TvParentalControlModule module, Provider<TvParentalControlManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public TvPinRequiredController.Factory get() {
    // The manager is resolved on each get, not when this Factory is built, so it reflects the
    // provider's binding at call time.
    return pinRequiredControllerFactory(module, managerProvider.get());
  }

  public static TvParentalControlModule_PinRequiredControllerFactoryFactory create(
      TvParentalControlModule module, Provider<TvParentalControlManager> managerProvider) {
    return new TvParentalControlModule_PinRequiredControllerFactoryFactory(module, managerProvider);
  }

  public static TvPinRequiredController.Factory pinRequiredControllerFactory(
      TvParentalControlModule instance, TvParentalControlManager manager) {
    // Throws NullPointerException with this message when the module returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.pinRequiredControllerFactory(manager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
