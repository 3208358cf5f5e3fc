/*
 * Registers the injector for AtvPlaybackSettingsActivity: a subcomponent factory is placed in
 * Dagger's class-keyed injector map, so that injecting that activity looks up its class, builds
 * this subcomponent and injects the activity through it.
 */
package net.obretro.player.atv.vod.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.player.atv.vod.settings.AtvPlaybackSettingsActivity;

@dagger.Module(subcomponents = AtvVodPlayerBindingModule_PlaybackSettingsActivity.AtvPlaybackSettingsActivitySubcomponent.class)
public abstract class AtvVodPlayerBindingModule_PlaybackSettingsActivity {
  /**
   * Only abstract bindings live here, so the class is never instantiated.
   */
  private AtvVodPlayerBindingModule_PlaybackSettingsActivity() {}

  /**
   * A second factory bound under the same class key would be a duplicate map key and fail the
   * graph.
   */
  @Binds
  @IntoMap
  @ClassKey(AtvPlaybackSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtvPlaybackSettingsActivitySubcomponent.Factory builder);

  /**
   * The subcomponent installs no modules and resolves every dependency through its parent.
   */
  @Subcomponent
  public interface AtvPlaybackSettingsActivitySubcomponent
      extends AndroidInjector<AtvPlaybackSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtvPlaybackSettingsActivity> {}
  }
}
