/*
 * Declares that DeviceBindingFragment gets its own injector, whose bindings come from
 * DeviceBindingModule.
 */
package net.obretro.binding.atv.dagger;

import dagger.android.ContributesAndroidInjector;

import net.obretro.binding.atv.DeviceBindingFragment;

@dagger.Module
public interface DeviceBindingFragmentModule {

    @ContributesAndroidInjector(modules = {
            DeviceBindingModule.class
    })
    DeviceBindingFragment deviceBindingModule();
}
