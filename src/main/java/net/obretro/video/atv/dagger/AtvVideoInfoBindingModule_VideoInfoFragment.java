/*
 * Registers how VideoDetailsFragment gets injected. Its subcomponent factory is added to a
 * class-keyed map so dagger.android can pick the injector from the fragment's class. The nested
 * subcomponent lists the modules of the fragment's graph, which includes the navigation and access
 * modules that the activity graph lacks.
 */
package net.obretro.video.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule.VideoAccessModule;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule.VideoBackgroundProviderModule;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule.VideoSeasonsProviderModule;
import net.obretro.video.atv.videoinfo.VideoDetailsFragment;
import net.obretro.video.comments.dagger.CommentsModule;
import net.obretro.video.dagger.VideoModule;

@Module(
  subcomponents = AtvVideoInfoBindingModule_VideoInfoFragment.VideoDetailsFragmentSubcomponent.class
)
public abstract class AtvVideoInfoBindingModule_VideoInfoFragment {
  /**
   * Private so the class is never instantiated; it only carries abstract bindings.
   */
  private AtvVideoInfoBindingModule_VideoInfoFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VideoDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      CommentsModule.class,
      VideoModule.class,
      VideoBackgroundProviderModule.class,
      VideoSeasonsProviderModule.class,
      VideoDetailsNavigationModule.class,
      VideoAccessModule.class
    }
  )
  public interface VideoDetailsFragmentSubcomponent extends AndroidInjector<VideoDetailsFragment> {
    // Creating the subcomponent through this factory binds the fragment being injected as an
    // available dependency.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoDetailsFragment> {}
  }
}
