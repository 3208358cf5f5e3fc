/*
 * Provides RemindPinController.Factory through ParentalControlModule.remindPinControllerFactory.
 * On each get, the AgeRestrictionsManager provider is read once. The module method wraps that
 * manager in a lambda factory, which is checked for null before being returned.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.pin.RemindPinController;

public final class ParentalControlModule_RemindPinControllerFactoryFactory implements Factory<RemindPinController.Factory> {
  private final ParentalControlModule module;

  private final Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider;

  public ParentalControlModule_RemindPinControllerFactoryFactory(ParentalControlModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    this.module = module;
    this.ageRestrictionsManagerProvider = ageRestrictionsManagerProvider;
  }

  @Override
  public RemindPinController.Factory get() {
    // The manager is fixed when this get runs, so controllers later created by the returned
    // factory all use that one instance.
    return Preconditions.checkNotNull(
        module.remindPinControllerFactory(ageRestrictionsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ParentalControlModule_RemindPinControllerFactoryFactory create(ParentalControlModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    return new ParentalControlModule_RemindPinControllerFactoryFactory(module, ageRestrictionsManagerProvider);
  }

  /** Proxies {@link ParentalControlModule#remindPinControllerFactory(AgeRestrictionsManager)}. */
  public static RemindPinController.Factory remindPinControllerFactory(
      ParentalControlModule instance, AgeRestrictionsManager ageRestrictionsManager) {
    // Bypasses the provider for callers that already hold a manager, with the same null check.
    return Preconditions.checkNotNull(
        instance.remindPinControllerFactory(ageRestrictionsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
