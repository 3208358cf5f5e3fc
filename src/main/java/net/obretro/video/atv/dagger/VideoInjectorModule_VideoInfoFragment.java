/*
 * Registers an injector for VideoDetailsFragment in the same class-keyed map of injector
 * factories. Its subcomponent adds the navigation and access modules, so bindings from
 * VideoAccessModule, including the injected fragment itself, resolve only inside it.
 */
package net.obretro.video.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.video.atv.dagger.VideoInjectorModule.VideoAccessModule;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;

@Module(subcomponents = VideoInjectorModule_VideoInfoFragment.VideoDetailsFragmentSubcomponent.class)
public abstract class VideoInjectorModule_VideoInfoFragment {
  private VideoInjectorModule_VideoInfoFragment() {}

  /**
   * The Builder serves as the AndroidInjector.Factory stored under the fragment's class key.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoDetailsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = {VideoDetailsNavigationModule.class, VideoAccessModule.class})
  public interface VideoDetailsFragmentSubcomponent extends AndroidInjector<VideoDetailsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VideoDetailsFragment> {}
  }
}
