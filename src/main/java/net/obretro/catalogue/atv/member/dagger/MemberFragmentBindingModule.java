/*
 * Registers MemberFragment for dagger-android injection, installing the controller module and a
 * navigation module in its subcomponent. The navigator is built from the fragment's host activity,
 * so injection must happen while the fragment has an activity.
 */
package net.obretro.catalogue.atv.member.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.catalogue.atv.member.MemberFragment;
import net.obretro.catalogue.atv.member.MemberNavigator;
import net.obretro.catalogue.atv.member.MemberNavigatorImpl;
import net.obretro.navigation.VideoNavigation;

@Module
public interface MemberFragmentBindingModule {

    @ContributesAndroidInjector(modules = {MemberModule.class, MemberNavigationModule.class})
    MemberFragment memberFragment();

    @Module
    class MemberNavigationModule {

        @Provides
        MemberNavigator memberNavigator(MemberFragment fragment, VideoNavigation videoNavigation) {
            // getActivity() is read at provision time, so the navigator holds whichever activity
            // hosts the fragment when it is injected.
            return new MemberNavigatorImpl(fragment.getActivity(), videoNavigation);
        }
    }
}
