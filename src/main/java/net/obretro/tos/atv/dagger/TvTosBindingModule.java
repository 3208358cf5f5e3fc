/*
 * Declares the injector for TermsOfServiceFragment and gives its subcomponent TosModule, so the
 * fragment's controller factory can be resolved.
 */
package net.obretro.tos.atv.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.tos.atv.TermsOfServiceFragment;
import net.obretro.tos.dagger.TosModule;

@Module
public interface TvTosBindingModule {



    @ContributesAndroidInjector(modules = {TosModule.class})
    TermsOfServiceFragment TermsOfServiceFragment();

}
