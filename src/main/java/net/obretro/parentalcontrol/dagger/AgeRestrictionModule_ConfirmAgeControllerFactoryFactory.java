/*
 * Lets a component obtain a ConfirmAgeController.Factory through
 * AgeRestrictionModule.confirmAgeControllerFactory. Each get call pulls an AgeRestrictionsManager
 * from its provider and passes it to the module method. If the module returns null, the call fails
 * with a NullPointerException.
 */
package net.obretro.parentalcontrol.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.restrictions.ConfirmAgeController;

public final class AgeRestrictionModule_ConfirmAgeControllerFactoryFactory implements Factory<ConfirmAgeController.Factory> {
  private final AgeRestrictionModule module;

  private final Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider;

  public AgeRestrictionModule_ConfirmAgeControllerFactoryFactory(AgeRestrictionModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    this.module = module;
    this.ageRestrictionsManagerProvider = ageRestrictionsManagerProvider;
  }

  @Override
  public ConfirmAgeController.Factory get() {
    // Because the module method calls new, every get returns a distinct factory; only the manager
    // inside it may be shared, depending on what its provider returns.
    return Preconditions.checkNotNull(
        module.confirmAgeControllerFactory(ageRestrictionsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AgeRestrictionModule_ConfirmAgeControllerFactoryFactory create(AgeRestrictionModule module,
      Provider<AgeRestrictionsManager> ageRestrictionsManagerProvider) {
    return new AgeRestrictionModule_ConfirmAgeControllerFactoryFactory(module, ageRestrictionsManagerProvider);
  }

  /** Proxies {@link AgeRestrictionModule#confirmAgeControllerFactory(AgeRestrictionsManager)}. */
  public static ConfirmAgeController.Factory confirmAgeControllerFactory(
      AgeRestrictionModule instance, AgeRestrictionsManager ageRestrictionsManager) {
    // Direct path for callers that already hold a manager, with the same null rule.
    return Preconditions.checkNotNull(
        instance.confirmAgeControllerFactory(ageRestrictionsManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
