/*
 * Registers an injector for ManagePinCodeEditingFragment in dagger.android's class-keyed injector
 * map. On injection, the fragment's class is looked up, the Factory bound below is returned, and
 * that factory creates the subcomponent that fills the fragment's @Inject fields and methods.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.parentalcontrol.atv.manage.ManagePinCodeEditingFragment;

@Module(
  subcomponents =
      AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment.ManagePinCodeEditingFragmentSubcomponent
          .class
)
public abstract class AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment {
  private AtvManageRestrictionsBindingModule_ManagePinCodeEditingFragment() {}

  /**
   * Keyed by the exact class, so an injection lookup made with a subclass of this fragment finds
   * nothing here.
   */
  @Binds
  @IntoMap
  @ClassKey(ManagePinCodeEditingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManagePinCodeEditingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ManagePinCodeEditingFragmentSubcomponent
      extends AndroidInjector<ManagePinCodeEditingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManagePinCodeEditingFragment> {}
  }
}
