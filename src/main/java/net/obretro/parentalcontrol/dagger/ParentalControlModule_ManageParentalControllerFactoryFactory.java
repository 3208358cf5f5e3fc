/*
 * Serves ManageParentalControlController.Factory through
 * ParentalControlModule.manageParentalControllerFactory. Each get resolves an
 * AgeRestrictionsManager and an ErrorInfoConverter, in that order, and passes them to the module
 * method. That method returns a lambda factory closing over both values. A null result from the
 * module is refused with a NullPointerException.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.manage.ManageParentalControlController;

public final class ParentalControlModule_ManageParentalControllerFactoryFactory implements Factory<ManageParentalControlController.Factory> {
  private final ParentalControlModule module;

  private final Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public ParentalControlModule_ManageParentalControllerFactoryFactory(ParentalControlModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.ageRestrictionsManagerProvider = ageRestrictionsManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public ManageParentalControlController.Factory get() {
    // A new lambda is made per get. The dependencies are resolved at that moment, not each time
    // the returned factory creates a controller, so controllers from one factory share them.
    return Preconditions.checkNotNull(
        module.manageParentalControllerFactory(
            ageRestrictionsManagerProvider.get(), errorInfoConverterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, taking the module and both providers.
   */
  public static ParentalControlModule_ManageParentalControllerFactoryFactory create(ParentalControlModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new ParentalControlModule_ManageParentalControllerFactoryFactory(
        module, ageRestrictionsManagerProvider, errorInfoConverterProvider);
  }

  /** Proxies {@link ParentalControlModule#manageParentalControllerFactory(AgeRestrictionsManager, ErrorInfoConverter)}. */
  public static ManageParentalControlController.Factory manageParentalControllerFactory(
      ParentalControlModule instance, AgeRestrictionsManager ageRestrictionsManager, ErrorInfoConverter converter) {
    // Runs the module method with values the caller already holds, keeping the same null rule.
    return Preconditions.checkNotNull(
        instance.manageParentalControllerFactory(ageRestrictionsManager, converter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
