/*
 * Registers a subcomponent factory for DeviceBindingFragment in the class-keyed map of injector
 * factories. Injecting that fragment then builds a subcomponent that takes its bindings from
 * DeviceBindingModule.
 */
package net.obretro.binding.atv.dagger;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import net.obretro.binding.atv.DeviceBindingFragment;

@dagger.Module(
  subcomponents = DeviceBindingFragmentModule_DeviceBindingModule.DeviceBindingFragmentSubcomponent.class
)
public abstract class DeviceBindingFragmentModule_DeviceBindingModule {
  private DeviceBindingFragmentModule_DeviceBindingModule() {}

  /**
   * The map key is the fragment class, so a lookup by DeviceBindingFragment.class returns this
   * subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(DeviceBindingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceBindingFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = DeviceBindingModule.class)
  public interface DeviceBindingFragmentSubcomponent extends AndroidInjector<DeviceBindingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeviceBindingFragment> {}
  }
}
