/*
 * Adapts the module's video product method to a Factory. get() reads the Video from its Provider
 * at call time and delegates to the static videoPurchase, which callers that already hold a Video
 * can use directly.
 */
package net.obretro.purchase.tariffs.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.obretro.billing.core.store.Product;
import net.obretro.model.Video;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoTariffsModule_VideoPurchaseFactory implements Factory<Product> {
  private final VideoTariffsModule module;

  private final Provider<Video> videoProvider;

  public VideoTariffsModule_VideoPurchaseFactory(VideoTariffsModule module,
      Provider<Video> videoProvider) {
    this.module = module;
    this.videoProvider = videoProvider;
  }

  @Override
  public Product get() {
    return videoPurchase(module, videoProvider.get());
  }

  public static VideoTariffsModule_VideoPurchaseFactory create(VideoTariffsModule module,
      Provider<Video> videoProvider) {
    return new VideoTariffsModule_VideoPurchaseFactory(module, videoProvider);
  }

  public static Product videoPurchase(VideoTariffsModule instance, Video video) {
    // Fails with NullPointerException and this message if the module returns null instead of a
    // Product.
    return Preconditions.checkNotNull(instance.videoPurchase(video), "Cannot return null from a non-@Nullable @Provides method");
  }
}
