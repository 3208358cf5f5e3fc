/*
 * Supplies the @Named("delivery_types") list for the video tariffs subcomponent. Each get()
 * fetches the current activity from its provider and passes it, with the arguments module, to the
 * static deliveryTypes method, which reads the list from the activity.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.obretro.model.billing.DeliveryType;
import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;

public final class VideoTariffsActivityModule_VideoTariffsArgumentsModule_DeliveryTypesFactory implements Factory<List<DeliveryType>> {
  private final VideoTariffsActivityModule.VideoTariffsArgumentsModule module;

  private final Provider<VideoTariffsActivity> activityProvider;

  public VideoTariffsActivityModule_VideoTariffsArgumentsModule_DeliveryTypesFactory(
      VideoTariffsActivityModule.VideoTariffsArgumentsModule module,
      Provider<VideoTariffsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public List<DeliveryType> get() {
    // Nothing is cached, so every call reads the activity's list again. Whether callers share one
    // list depends on what the activity returns.
    return deliveryTypes(module, activityProvider.get());
  }

  public static VideoTariffsActivityModule_VideoTariffsArgumentsModule_DeliveryTypesFactory create(
      VideoTariffsActivityModule.VideoTariffsArgumentsModule module,
      Provider<VideoTariffsActivity> activityProvider) {
    return new VideoTariffsActivityModule_VideoTariffsArgumentsModule_DeliveryTypesFactory(module, activityProvider);
  }

  public static List<DeliveryType> deliveryTypes(VideoTariffsActivityModule.VideoTariffsArgumentsModule instance, VideoTariffsActivity activity) {
    // A null list fails here with a NullPointerException, while an empty list passes through
    // unchanged.
    return Preconditions.checkNotNull(instance.deliveryTypes(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
