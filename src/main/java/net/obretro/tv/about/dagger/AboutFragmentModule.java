/*
 * Makes Dagger generate a subcomponent that injects AboutFragment, giving it the bindings from
 * AboutModule.
 */
package net.obretro.tv.about.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.tv.about.AboutFragment;

@Module
public interface AboutFragmentModule {

    @ContributesAndroidInjector(modules = AboutModule.class)
    AboutFragment aboutFragment();
}
