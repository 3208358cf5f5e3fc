/*
 * Supplies the @Named("subscription") DomainSubscription by delegating to the arguments module
 * with the activity taken from its provider. Each get() fetches the activity afresh and calls the
 * module again, so this class caches no value between calls.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.model.billing.DomainSubscription;
import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;

public final class SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_SubscriptionFactory implements Factory<DomainSubscription> {
  private final SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule module;

  private final Provider<SubscriptionTariffsActivity> activityProvider;

  public SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_SubscriptionFactory(
      SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule module,
      Provider<SubscriptionTariffsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DomainSubscription get() {
    // The activity is resolved when get() runs, not at construction, so the factory can be built
    // before the activity is available.
    return subscription(module, activityProvider.get());
  }

  public static SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_SubscriptionFactory create(
      SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule module,
      Provider<SubscriptionTariffsActivity> activityProvider) {
    return new SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_SubscriptionFactory(module, activityProvider);
  }

  public static DomainSubscription subscription(SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule instance, SubscriptionTariffsActivity activity) {
    // A null subscription from the activity fails here with a NullPointerException carrying this
    // message, instead of reaching the consumers.
    return Preconditions.checkNotNull(instance.subscription(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
