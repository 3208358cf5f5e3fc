/*
 * Registers an injector for ManagePinCodeSetupFragment in dagger.android's class-keyed injector
 * map. When this fragment is injected, its class selects the Factory bound here, which creates a
 * subcomponent to fill the fragment's @Inject members from the enclosing graph.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.manage.ManagePinCodeSetupFragment;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment.ManagePinCodeSetupFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment {
  private AtvManageRestrictionsBindingModule_ManagePinCodeSetupFragment() {}

  /**
   * Exact-class key: the map lookup uses the fragment's runtime class, so only
   * ManagePinCodeSetupFragment itself matches.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagePinCodeSetupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagePinCodeSetupFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManagePinCodeSetupFragmentSubcomponent
      extends AndroidInjector<ManagePinCodeSetupFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManagePinCodeSetupFragment> {}
  }
}
