/*
 * Provides the about screen's controller and navigator. The navigator needs the fragment instance,
 * so this module only works inside the fragment's subcomponent, where that instance is bound.
 */
package net.obretro.tv.about.dagger;

import dagger.Module;
import dagger.Provides;

import net.obretro.navigation.TosNavigation;
import net.obretro.tv.about.AboutController;
import net.obretro.tv.about.AboutFragment;
import net.obretro.tv.about.AboutNavigator;
import net.obretro.vendor.AppInfo;

@Module
public class AboutModule {

    @Provides
    AboutController controller(AppInfo appInfo, AboutNavigator navigator) {
        return new AboutController(appInfo, navigator);
    }

    @Provides
    AboutNavigator navigator(AboutFragment aboutFragment, TosNavigation tosNavigation) {
        // getActivity is read when the navigator is provided, during injection in the fragment's
        // onCreate, while the fragment is attached.
        return new AboutNavigator(aboutFragment.getActivity(), tosNavigation);
    }
}
