/*
 * Registers TvChannelCheckActivity with Dagger's Android injection so the activity receives
 * bindings from TvChannelCheckModule.
 */
package net.obretro.catalogue.tv.check.dagger;

import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.tv.check.TvChannelCheckActivity;

@dagger.Module
public interface TvChannelCheckActivityBindingModule {

    @ContributesAndroidInjector(modules = TvChannelCheckModule.class)
    TvChannelCheckActivity tvChannelCheckActivity();
}
