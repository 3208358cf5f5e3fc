/*
 * Registers three login-required activities for member injection. Each gets its own child
 * component that supplies a LoginRequiredNavigator built around that activity, and the shared
 * LoginRequiredModule is included alongside. Each navigator binding sits only in its own
 * activity's child component, so the three bindings of the same type never meet in one graph.
 */
package net.obretro.tv.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.loyalty.atv.LoyaltyLoginRequiredActivity;
import net.obretro.parentalcontrol.atv.ParentalControlLoginRequiredActivity;
import net.obretro.redeem.atv.RedeemLoginRequiredActivity;
import net.obretro.shared.login.atv.LoginRequiredNavigator;
import net.obretro.shared.login.dagger.LoginRequiredModule;
import net.obretro.tv.navigation.LoyaltyLoginRequiredNavigator;
import net.obretro.tv.navigation.ParentalControlLoginRequiredNavigator;
import net.obretro.tv.navigation.RedeemLoginRequiredNavigator;

@Module(includes = LoginRequiredModule.class)
public interface LoginRequiredBindingModule {

    /**
     * Dagger creates a child component for this activity type with LoyaltyLoginNavigationModule
     * installed.
     */
    @ContributesAndroidInjector(modules = LoyaltyLoginNavigationModule.class)
    LoyaltyLoginRequiredActivity loyaltyLoginRequiredActivity();

    /**
     * A class declared inside an interface is implicitly public and static, so Dagger can create
     * it through its default constructor.
     */
    @Module
    class LoyaltyLoginNavigationModule {

        /**
         * This method has no scope, so every request for a navigator in the loyalty component
         * wraps the activity in a new object.
         */
        @Provides
        public LoginRequiredNavigator loginRequiredNavigator(LoyaltyLoginRequiredActivity activity) {
            return new LoyaltyLoginRequiredNavigator(activity);
        }
    }

    @ContributesAndroidInjector(modules = ParentalControlLoginNavigationModule.class)
    ParentalControlLoginRequiredActivity parentalControlLoginRequiredActivity();

    @Module
    class ParentalControlLoginNavigationModule {

        @Provides
        public LoginRequiredNavigator loginRequiredNavigator(ParentalControlLoginRequiredActivity activity) {
            return new ParentalControlLoginRequiredNavigator(activity);
        }
    }

    @ContributesAndroidInjector(modules = RedeemLoginNavigationModule.class)
    RedeemLoginRequiredActivity redeemLoginRequiredActivity();

    @Module
    class RedeemLoginNavigationModule {

        @Provides
        public LoginRequiredNavigator loginRequiredNavigator(RedeemLoginRequiredActivity activity) {
            return new RedeemLoginRequiredNavigator(activity);
        }
    }
}
