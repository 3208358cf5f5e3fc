/*
 * Supplies the TariffListNavigator for the subscription tariffs subcomponent. get() obtains the
 * current activity from its provider and passes it, with the navigation module, to the static
 * tariffListNavigator, which calls the module's provider method. That method constructs a new
 * TvTariffListNavigator, so each get() yields a separate navigator instance unless the calling
 * component holds on to one.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;
import net.obretro.purchase.tariffs.TariffListNavigator;

public final class SubscriptionTariffsActivityModule_SubscriprionTariffsNavigationModule_TariffListNavigatorFactory implements Factory<TariffListNavigator> {
  private final SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule module;

  /**
   * Resolved lazily on each get(), so the factory keeps no activity reference of its own.
   */
  private final Provider<SubscriptionTariffsActivity> activityProvider;

  public SubscriptionTariffsActivityModule_SubscriprionTariffsNavigationModule_TariffListNavigatorFactory(
      SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule module,
      Provider<SubscriptionTariffsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TariffListNavigator get() {
    return tariffListNavigator(module, activityProvider.get());
  }

  public static SubscriptionTariffsActivityModule_SubscriprionTariffsNavigationModule_TariffListNavigatorFactory create(
      SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule module,
      Provider<SubscriptionTariffsActivity> activityProvider) {
    return new SubscriptionTariffsActivityModule_SubscriprionTariffsNavigationModule_TariffListNavigatorFactory(module, activityProvider);
  }

  public static TariffListNavigator tariffListNavigator(SubscriptionTariffsActivityModule.SubscriprionTariffsNavigationModule instance, SubscriptionTariffsActivity activity) {
    // Rejects a null navigator with a NullPointerException. The module's method returns a newly
    // constructed object, so this check passes for it.
    return Preconditions.checkNotNull(instance.tariffListNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
