/*
 * Defines the subcomponent that injects AtvTvPlaybackControlsFragment from TvCategoryModule and
 * EpgModule, and adds its factory to dagger-android's map of injector factories keyed by class,
 * where the fragment's injector is looked up by its class at injection time.
 */
package net.obretro.player.atv.tv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.tv.dagger.TvCategoryModule;
import net.obretro.epg.dagger.EpgModule;
import net.obretro.player.atv.tv.controls.AtvTvPlaybackControlsFragment;

@Module(subcomponents = AtvTvPlayerBindingModule_ControlsFragment.AtvTvPlaybackControlsFragmentSubcomponent.class)
public abstract class AtvTvPlayerBindingModule_ControlsFragment {
  /**
   * Never instantiated; the class only holds abstract binding declarations.
   */
  private AtvTvPlayerBindingModule_ControlsFragment() {}

  /**
   * Exposes the subcomponent's Factory as the generic AndroidInjector.Factory under the fragment's
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(AtvTvPlaybackControlsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtvTvPlaybackControlsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        TvCategoryModule.class,
        EpgModule.class
      }
  )
  public interface AtvTvPlaybackControlsFragmentSubcomponent extends AndroidInjector<AtvTvPlaybackControlsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtvTvPlaybackControlsFragment> {}
  }
}
