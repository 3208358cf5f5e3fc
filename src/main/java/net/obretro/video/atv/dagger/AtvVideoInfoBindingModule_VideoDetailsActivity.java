/*
 * Registers how VideoDetailsActivity gets injected. The abstract binding puts this activity's
 * subcomponent factory into a map keyed by the activity class, so dagger.android can find the
 * right injector from the activity's runtime class. The nested subcomponent lists the modules that
 * make up the activity's graph.
 */
package net.obretro.video.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule.VideoBackgroundProviderModule;
import net.obretro.video.atv.dagger.AtvVideoInfoBindingModule.VideoSeasonsProviderModule;
import net.obretro.video.atv.videoinfo.VideoDetailsActivity;
import net.obretro.video.comments.dagger.CommentsModule;
import net.obretro.video.dagger.VideoModule;
import net.obretro.video.dagger.VideoRootModule;

@Module(
  subcomponents = AtvVideoInfoBindingModule_VideoDetailsActivity.VideoDetailsActivitySubcomponent.class
)
public abstract class AtvVideoInfoBindingModule_VideoDetailsActivity {
  /**
   * Private so the class is never instantiated; it exists only to carry abstract bindings.
   */
  private AtvVideoInfoBindingModule_VideoDetailsActivity() {}

  @Binds
  @IntoMap
  @ClassKey(VideoDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoDetailsActivitySubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      CommentsModule.class,
      VideoModule.class,
      VideoBackgroundProviderModule.class,
      VideoRootModule.class,
      VideoSeasonsProviderModule.class
    }
  )
  public interface VideoDetailsActivitySubcomponent extends AndroidInjector<VideoDetailsActivity> {
    // The factory receives the activity instance being injected and builds a subcomponent in which
    // that instance is bound.
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VideoDetailsActivity> {}
  }
}
