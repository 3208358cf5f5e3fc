/*
 * Wires MemberFragment into dagger-android's injector map: the class key maps to a subcomponent
 * factory, and that subcomponent installs the same two modules named by the contributing method.
 * Each injection of a fragment goes through this factory to build its subcomponent.
 */
package net.obretro.catalogue.atv.member.dagger;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.catalogue.atv.member.MemberFragment;

@Module(
    subcomponents = MemberFragmentBindingModule_MemberFragment.MemberFragmentSubcomponent.class
)
public abstract class MemberFragmentBindingModule_MemberFragment {
  /**
   * The private constructor stops this abstract module holder from being instantiated.
   */
  private MemberFragmentBindingModule_MemberFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MemberFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MemberFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          MemberModule.class,
          MemberFragmentBindingModule.MemberNavigationModule.class
      }
  )
  public interface MemberFragmentSubcomponent extends AndroidInjector<MemberFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MemberFragment> {}
  }
}
