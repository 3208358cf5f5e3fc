package net.obretro.player.epg.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.player.epg.atv.AtvEpgFragment;
import net.obretro.player.epg.dagger.EpgControllerModule;

/**
 * Registers, under the AtvEpgFragment class key, the factory of a subcomponent that injects
 * AtvEpgFragment with bindings from EpgControllerModule, so the fragment can be injected through
 * the dispatching Android injector.
 */
@Module(subcomponents = AtvEpgBindingModule_Fragment.AtvEpgFragmentSubcomponent.class)
public abstract class AtvEpgBindingModule_Fragment {
  private AtvEpgBindingModule_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(AtvEpgFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtvEpgFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent instance is created for each fragment that is injected.
   */
  @Subcomponent(modules = EpgControllerModule.class)
  public interface AtvEpgFragmentSubcomponent extends AndroidInjector<AtvEpgFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtvEpgFragment> {}
  }
}
