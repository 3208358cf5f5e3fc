/*
 * Dagger factory that hands out TvChannelsController.Factory by delegating to TvChannelsModule.
 * get goes through provideInstance to the static proxy, which calls the module's method and
 * rejects a null result.
 */
package net.obretro.catalogue.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.catalogue.tv.TvChannelsController;

public final class TvChannelsModule_ChannelsControllerFactory implements Factory<TvChannelsController.Factory> {
  private final TvChannelsModule module;

  public TvChannelsModule_ChannelsControllerFactory(TvChannelsModule module) {
    this.module = module;
  }

  @Override
  public TvChannelsController.Factory get() {
    return provideInstance(module);
  }

  public static TvChannelsController.Factory provideInstance(TvChannelsModule module) {
    return proxyChannelsController(module);
  }

  /**
   * Wraps the given module in a new factory; nothing is created until get is called.
   */
  public static TvChannelsModule_ChannelsControllerFactory create(TvChannelsModule module) {
    return new TvChannelsModule_ChannelsControllerFactory(module);
  }

  public static TvChannelsController.Factory proxyChannelsController(TvChannelsModule instance) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.channelsController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
