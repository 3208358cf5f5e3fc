/*
 * Dagger module that includes AuthCheckModule for the controller factory and contributes an
 * AndroidInjector for AuthCheckActivity. The injector's subcomponent installs NavigationModule, so
 * the navigator is built from the activity being injected.
 */
package net.obretro.tv.auth.check.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.navigation.AuthNavigation;
import net.obretro.tv.auth.check.AuthCheckActivity;
import net.obretro.tv.auth.check.AuthCheckNavigator;
import net.obretro.tv.auth.check.DefaultAuthCheckNavigator;

@Module(includes = AuthCheckModule.class)
public interface AuthCheckBindingModule {

    @ContributesAndroidInjector(modules = NavigationModule.class)
    AuthCheckActivity authCheckActivity();

    @Module
    class NavigationModule {

        @Provides
        AuthCheckNavigator authCheckNavigator(AuthCheckActivity activity, AuthNavigation navigation) {
            return new DefaultAuthCheckNavigator(activity, navigation);
        }
    }
}
