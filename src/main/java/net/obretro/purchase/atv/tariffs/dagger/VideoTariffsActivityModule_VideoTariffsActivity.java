/*
 * Registers the video tariffs subcomponent, with the same three modules as the contributing
 * interface. It binds the subcomponent's factory into Dagger's class-keyed injector map under
 * VideoTariffsActivity, which is how the Android injector locates it for that activity.
 */
package net.obretro.purchase.atv.tariffs.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.purchase.atv.tariffs.VideoTariffsActivity;
import net.obretro.purchase.tariffs.dagger.VideoTariffsModule;

@Module(subcomponents = VideoTariffsActivityModule_VideoTariffsActivity.VideoTariffsActivitySubcomponent.class)
public abstract class VideoTariffsActivityModule_VideoTariffsActivity {

  @Subcomponent(modules = {
      VideoTariffsModule.class,
      VideoTariffsActivityModule.VideoTariffsArgumentsModule.class,
      VideoTariffsActivityModule.VideoTariffsNavigationModule.class
  })
  public interface VideoTariffsActivitySubcomponent extends AndroidInjector<VideoTariffsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VideoTariffsActivity> {}
  }

  private VideoTariffsActivityModule_VideoTariffsActivity() {}

  /**
   * The map key must be the exact activity class, so injecting a different class would not find
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VideoTariffsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoTariffsActivitySubcomponent.Factory factory);
}
