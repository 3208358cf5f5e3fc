/*
 * Declares how MainFragment gets injected. It sets up a per-fragment injector built from the main,
 * navigation and two gift modules, and a navigator bound to the fragment's activity.
 */
package net.obretro.tv.categories.main.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.gifts.core.dagger.GiftsCoreModule;
import net.obretro.catalogue.gifts.list.dagger.GiftsListModule;
import net.obretro.promotion.PromotionNavigation;
import net.obretro.tv.categories.main.MainFragment;
import net.obretro.tv.categories.main.MainNavigator;
import net.obretro.tv.categories.main.MainNavigatorImpl;

@Module
public interface MainFragmentModule {

    @ContributesAndroidInjector(modules = {MainModule.class,
            MainNavigationModule.class,
            GiftsListModule.class,
            GiftsCoreModule.class
    })
    MainFragment mainFragment();

    @Module
    class MainNavigationModule {
        @Provides
        MainNavigator navigator(MainFragment fragment, PromotionNavigation promotionNavigation) {
            // getActivity() is read when the navigator is provided, so injection must happen while
            // the fragment is attached; a detached fragment would pass a null context.
            return new MainNavigatorImpl(fragment.getActivity(), promotionNavigation);
        }
    }
}
