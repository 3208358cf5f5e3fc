/*
 * Exposes ParentalControlDataModule.parentalControlController as a Provider of
 * ParentalControlController. On each get it reads the configuration manager, age restrictions
 * manager and error info converter providers, in that order, and hands the three values to the
 * module method. A null from the module is turned into a NullPointerException with a fixed
 * message. The static create method and the static proxy give callers the same construction
 * without going through the constructor or the providers.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.api.ConfigurationManager;
import net.obretro.errors.ErrorInfoConverter;
import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.ParentalControlController;

public final class ParentalControlDataModule_ParentalControlControllerFactory implements Factory<ParentalControlController> {
  private final ParentalControlDataModule module;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider;

  private final Provider<ErrorInfoConverter> errorInfoConverterProvider;

  public ParentalControlDataModule_ParentalControlControllerFactory(ParentalControlDataModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    this.module = module;
    this.configurationManagerProvider = configurationManagerProvider;
    this.ageRestrictionsManagerProvider = ageRestrictionsManagerProvider;
    this.errorInfoConverterProvider = errorInfoConverterProvider;
  }

  @Override
  public ParentalControlController get() {
    // The module builds with new, so each get returns a separate controller. Dependencies are
    // re-read from their providers on every call, so the providers' own scoping decides whether
    // the same instances recur.
    return Preconditions.checkNotNull(
        module.parentalControlController(
            configurationManagerProvider.get(),
            ageRestrictionsManagerProvider.get(),
            errorInfoConverterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static ParentalControlDataModule_ParentalControlControllerFactory create(ParentalControlDataModule module,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider,
      Provider<ErrorInfoConverter> errorInfoConverterProvider) {
    return new ParentalControlDataModule_ParentalControlControllerFactory(
        module, configurationManagerProvider, ageRestrictionsManagerProvider, errorInfoConverterProvider);
  }

  /** Proxies {@link ParentalControlDataModule#parentalControlController(ConfigurationManager, AgeRestrictionsManager, ErrorInfoConverter)}. */
  public static ParentalControlController parentalControlController(
      ParentalControlDataModule instance, ConfigurationManager configurationManager, AgeRestrictionsManager ageRestrictionsManager, ErrorInfoConverter converter) {
    // Takes the three dependencies directly, for callers that have already resolved them.
    return Preconditions.checkNotNull(
        instance.parentalControlController(configurationManager, ageRestrictionsManager, converter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
