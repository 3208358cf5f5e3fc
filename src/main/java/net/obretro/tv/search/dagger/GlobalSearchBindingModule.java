/*
 * Registers the search activity and the content provider with dagger.android so each can call
 * AndroidInjection.inject. Only the provider's injector includes GlobalSearchModule.
 */
package net.obretro.tv.search.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.tv.search.GlobalSearchProxyActivity;
import net.obretro.tv.search.VideoContentProvider;

@Module
public interface GlobalSearchBindingModule {

    @ContributesAndroidInjector
    GlobalSearchProxyActivity globalSearchProxyActivity();

    /**
     * Adding GlobalSearchModule here limits the SearchGroupProvider binding to the provider's
     * injector.
     */
    @ContributesAndroidInjector(modules = {
            GlobalSearchModule.class
    })
    VideoContentProvider videoContentProvider();
}
