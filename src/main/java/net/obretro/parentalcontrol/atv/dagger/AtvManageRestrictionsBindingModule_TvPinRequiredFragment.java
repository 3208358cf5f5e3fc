/*
 * Registers an injector for TvPinRequiredFragment in dagger.android's class-keyed injector map.
 * When the fragment is injected, its class selects the Factory bound here, and that factory
 * creates the subcomponent that fills its @Inject members.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.pin.TvPinRequiredFragment;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_TvPinRequiredFragment.TvPinRequiredFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_TvPinRequiredFragment {
  private AtvManageRestrictionsBindingModule_TvPinRequiredFragment() {}

  /**
   * The lookup uses the exact runtime class, so only TvPinRequiredFragment itself finds this
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(TvPinRequiredFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TvPinRequiredFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface TvPinRequiredFragmentSubcomponent
      extends AndroidInjector<TvPinRequiredFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TvPinRequiredFragment> {}
  }
}
