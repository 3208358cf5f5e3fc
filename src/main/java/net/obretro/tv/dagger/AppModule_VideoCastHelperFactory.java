/*
 * Supplies a VideoCastHelper from AppModule.videoCastHelper, which takes no arguments, through
 * get() or the static helper.
 */
package net.obretro.tv.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.obretro.video.videoinfo.VideoCastHelper;

public final class AppModule_VideoCastHelperFactory implements Factory<VideoCastHelper> {
  private final AppModule module;

  public AppModule_VideoCastHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public VideoCastHelper get() {
    return videoCastHelper(module);
  }

  public static AppModule_VideoCastHelperFactory create(AppModule module) {
    return new AppModule_VideoCastHelperFactory(module);
  }

  public static VideoCastHelper videoCastHelper(AppModule instance) {
    // A null from the module fails here with NullPointerException and the @Provides message, and
    // each call asks the module again.
    return Preconditions.checkNotNull(instance.videoCastHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
