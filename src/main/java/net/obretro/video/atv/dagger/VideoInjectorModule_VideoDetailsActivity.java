/*
 * Registers an injector for VideoDetailsActivity by binding its subcomponent's Builder into a map
 * keyed by the activity class, where injectors are looked up by class. The private constructor
 * keeps the class from being instantiated.
 */
package net.obretro.video.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.video.atv.videoinfo.VideoDetailsActivity;

@Module(subcomponents = VideoInjectorModule_VideoDetailsActivity.VideoDetailsActivitySubcomponent.class)
public abstract class VideoInjectorModule_VideoDetailsActivity {
  private VideoInjectorModule_VideoDetailsActivity() {}

  /**
   * Builder extends AndroidInjector.Builder, which implements AndroidInjector.Factory, so it can
   * stand as the map value.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoDetailsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface VideoDetailsActivitySubcomponent extends AndroidInjector<VideoDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoDetailsActivity> {}
  }
}
