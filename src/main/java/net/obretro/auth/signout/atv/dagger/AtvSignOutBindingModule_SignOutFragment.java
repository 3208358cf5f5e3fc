/*
 * Registers, under the SignOutFragment class key, a factory for a subcomponent that injects
 * SignOutFragment using the bindings of SignOutModule. The @Binds method puts that factory into
 * the map of AndroidInjector factories, so a lookup by fragment class finds it; the private
 * constructor keeps the module from being instantiated.
 */
package net.obretro.auth.signout.atv.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.auth.signout.atv.SignOutFragment;

@dagger.Module(subcomponents = {AtvSignOutBindingModule_SignOutFragment.SignOutFragmentSubcomponent.class})
public abstract class AtvSignOutBindingModule_SignOutFragment {
  private AtvSignOutBindingModule_SignOutFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SignOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignOutFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SignOutModule.class)
  public interface SignOutFragmentSubcomponent extends AndroidInjector<SignOutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignOutFragment> {}
  }
}
