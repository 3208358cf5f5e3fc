package net.obretro.tv.deeplinking.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.tv.deeplinking.DeepLinkProxyActivity;

/**
 * Binds the deep-link proxy activity; its subcomponent installs the module that reads the link.
 */
@Module
public interface DeepLinkProxyActivityBindingModule {

    /**
     * Lets AndroidInjection.inject find an injector for this activity; each injection gets its own
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = DeepLinkModule.class)
    DeepLinkProxyActivity pushProxyActivity();
}
