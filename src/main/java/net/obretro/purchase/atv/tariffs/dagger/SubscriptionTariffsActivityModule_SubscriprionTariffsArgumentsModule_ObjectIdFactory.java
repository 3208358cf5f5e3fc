/*
 * Supplies the @Named("object_id") integer for the subscription tariffs subcomponent by asking the
 * arguments module to read it from the current activity. get() resolves the activity through its
 * provider on every call, then hands the module and activity to the static objectId method, which
 * can also be called directly without a factory instance.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.obretro.purchase.atv.tariffs.SubscriptionTariffsActivity;

public final class SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_ObjectIdFactory implements Factory<Integer> {
  private final SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule module;

  private final Provider<SubscriptionTariffsActivity> activityProvider;

  public SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_ObjectIdFactory(
      SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule module,
      Provider<SubscriptionTariffsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Integer get() {
    // The int is boxed to Integer here. Unlike the object-typed factories, no null check is
    // applied, since a primitive cannot be null.
    return objectId(module, activityProvider.get());
  }

  public static SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_ObjectIdFactory create(
      SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule module,
      Provider<SubscriptionTariffsActivity> activityProvider) {
    return new SubscriptionTariffsActivityModule_SubscriprionTariffsArgumentsModule_ObjectIdFactory(module, activityProvider);
  }

  public static int objectId(SubscriptionTariffsActivityModule.SubscriprionTariffsArgumentsModule instance, SubscriptionTariffsActivity activity) {
    return instance.objectId(activity);
  }
}
