/*
 * Registers Dagger Android injectors for the two redeem activities and supplies a RedeemNavigator
 * built from the RedeemActivity being injected and a BundlesNavigation. The navigator module is
 * attached only to the RedeemActivity injector.
 */
package net.obretro.redeem.atv.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.navigation.BundlesNavigation;
import net.obretro.redeem.RedeemNavigator;
import net.obretro.redeem.RedeemNavigatorImpl;
import net.obretro.redeem.atv.RedeemActivity;
import net.obretro.redeem.atv.RedeemResultActivity;
import net.obretro.redeem.dagger.RedeemModule;

@Module
public interface AtvRedeemBindingModule {

    @ContributesAndroidInjector(modules = {RedeemModule.class, RedeemNavigatorModule.class})
    RedeemActivity redeemActivity();

    /**
     * No modules are listed, so this activity's graph sees only the bindings of its parent
     * component.
     */
    @ContributesAndroidInjector
    RedeemResultActivity redeemResultActivity();

    @Module
    class RedeemNavigatorModule {
        @Provides
        RedeemNavigator redeemNavigator(RedeemActivity redeemActivity, BundlesNavigation bundlesNavigation) {
            return new RedeemNavigatorImpl(redeemActivity, bundlesNavigation);
        }
    }
}
