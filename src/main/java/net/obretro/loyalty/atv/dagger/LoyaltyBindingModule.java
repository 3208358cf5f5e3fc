/*
 * Registers Dagger Android injectors for LoyaltyActivity and LoyaltyBalanceFragment. The
 * activity's subcomponent also installs LoginRequiredModule. The fragment's subcomponent adds no
 * modules.
 */
package net.obretro.loyalty.atv.dagger;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import net.obretro.loyalty.atv.LoyaltyActivity;
import net.obretro.loyalty.atv.LoyaltyBalanceFragment;
import net.obretro.shared.login.dagger.LoginRequiredModule;

@Module
public interface LoyaltyBindingModule {

    @ContributesAndroidInjector(
        modules = LoginRequiredModule.class
    )
    LoyaltyActivity activity();

    @ContributesAndroidInjector
    LoyaltyBalanceFragment fragment();

}
