/*
 * Returns the injected AtvGoogleStoreActivity typed as a plain Activity. get() reads the activity
 * from activityProvider and passes it through StoreActivityModule.googleStoreActivity, which
 * returns it unchanged, so the result is the same object the provider gives. If that object is
 * null, checkNotNull throws a NullPointerException that states the non-@Nullable @Provides rule.
 */
package net.obretro.billing.store.google.result.atv.dagger;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.store.google.result.atv.AtvGoogleStoreActivity;

public final class AtvGoogleStoreBindingModule_StoreActivityModule_GoogleStoreActivityFactory implements Factory<Activity> {
  private final AtvGoogleStoreBindingModule.StoreActivityModule module;

  private final Provider<AtvGoogleStoreActivity> activityProvider;

  /**
   * Holds references only; activityProvider is first called inside get().
   */
  public AtvGoogleStoreBindingModule_StoreActivityModule_GoogleStoreActivityFactory(
      AtvGoogleStoreBindingModule.StoreActivityModule module,
      Provider<AtvGoogleStoreActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // No cast or copy happens here; the narrowing to Activity is done by the module method's
    // return type.
    return googleStoreActivity(module, activityProvider.get());
  }

  public static AtvGoogleStoreBindingModule_StoreActivityModule_GoogleStoreActivityFactory create(
      AtvGoogleStoreBindingModule.StoreActivityModule module,
      Provider<AtvGoogleStoreActivity> activityProvider) {
    return new AtvGoogleStoreBindingModule_StoreActivityModule_GoogleStoreActivityFactory(module, activityProvider);
  }

  public static Activity googleStoreActivity(AtvGoogleStoreBindingModule.StoreActivityModule instance,
      AtvGoogleStoreActivity activity) {
    return Preconditions.checkNotNull(instance.googleStoreActivity(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
