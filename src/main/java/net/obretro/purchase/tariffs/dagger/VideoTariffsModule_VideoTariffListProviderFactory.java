/*
 * Builds the video TariffListProvider from three inputs: the Video, its delivery types and the
 * downloadable-only flag. Each input is fetched from its Provider on every get(). The static
 * videoTariffListProvider is the shared entry point that calls the module and rejects a null
 * result. It is used by get() and by callers that already hold resolved values.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.purchase.tariffs.TariffListProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoTariffsModule_VideoTariffListProviderFactory implements Factory<TariffListProvider> {
  private final VideoTariffsModule module;

  private final Provider<Video> videoProvider;

  private final Provider<List<DeliveryType>> deliveryTypesProvider;

  // The flag is a boxed Boolean because a Provider holds objects. It is unboxed for the boolean
  // parameter of the module method.
  private final Provider<Boolean> downloadableOnlyProvider;

  public VideoTariffsModule_VideoTariffListProviderFactory(VideoTariffsModule module,
      Provider<Video> videoProvider, Provider<List<DeliveryType>> deliveryTypesProvider,
      Provider<Boolean> downloadableOnlyProvider) {
    this.module = module;
    this.videoProvider = videoProvider;
    this.deliveryTypesProvider = deliveryTypesProvider;
    this.downloadableOnlyProvider = downloadableOnlyProvider;
  }

  @Override
  public TariffListProvider get() {
    // Unboxing downloadableOnlyProvider.get() throws NullPointerException if that Provider yields
    // null, after the video and delivery types have already been fetched.
    return videoTariffListProvider(module, videoProvider.get(), deliveryTypesProvider.get(), downloadableOnlyProvider.get());
  }

  public static VideoTariffsModule_VideoTariffListProviderFactory create(VideoTariffsModule module,
      Provider<Video> videoProvider, Provider<List<DeliveryType>> deliveryTypesProvider,
      Provider<Boolean> downloadableOnlyProvider) {
    return new VideoTariffsModule_VideoTariffListProviderFactory(module, videoProvider, deliveryTypesProvider, downloadableOnlyProvider);
  }

  public static TariffListProvider videoTariffListProvider(VideoTariffsModule instance, Video video,
      List<DeliveryType> deliveryTypes, boolean downloadable) {
    return Preconditions.checkNotNull(instance.videoTariffListProvider(video, deliveryTypes, downloadable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
