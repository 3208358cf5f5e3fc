/*
 * Registers an injector for ManagePinCodeAuthFragment in dagger.android's class-keyed injector
 * map. When the fragment is injected, its class selects the Factory bound here, and that factory
 * builds the subcomponent that supplies the fragment's @Inject members.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.manage.ManagePinCodeAuthFragment;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment.ManagePinCodeAuthFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment {
  private AtvManageRestrictionsBindingModule_ManagePinCodeAuthFragment() {}

  /**
   * The entry is keyed by ManagePinCodeAuthFragment.class alone, so only that exact class finds
   * this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagePinCodeAuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagePinCodeAuthFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManagePinCodeAuthFragmentSubcomponent
      extends AndroidInjector<ManagePinCodeAuthFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManagePinCodeAuthFragment> {}
  }
}
