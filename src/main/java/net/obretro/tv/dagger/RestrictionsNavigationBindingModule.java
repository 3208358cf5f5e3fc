/*
 * Registers per-fragment injectors for the age and PIN confirmation fragments and supplies their
 * navigators. Each ContributesAndroidInjector method gets its own subcomponent, which installs the
 * nested module named in the annotation. That subcomponent also binds the fragment being injected,
 * which is how the navigator providers receive the fragment instance.
 */
package net.obretro.tv.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.parentalcontrol.AgeRestrictionsManager;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment;
import net.obretro.parentalcontrol.restrictions.AgeRestrictionNavigator;
import net.obretro.parentalcontrol.restrictions.ParentalControlController;
import net.obretro.parentalcontrol.restrictions.ParentalControlNavigator;
import net.obretro.tv.navigation.DefaultAgeRestrictionNavigator;
import net.obretro.tv.navigation.DefaultVideoParentalControlNavigator;

@Module
public interface RestrictionsNavigationBindingModule {

    /**
     * The age navigator is built around the ConfirmAgeFragment being injected, so it exists only
     * inside that fragment's subcomponent.
     */
    @ContributesAndroidInjector(modules = AgeRestrictionNavigationModule.class)
    ConfirmAgeFragment confirmAgeFragment();

    /**
     * This subcomponent gets both the controller factory and the navigator below.
     */
    @ContributesAndroidInjector(modules = ParentalControlNavigationModule.class)
    ConfirmPinCodeAuthFragment confirmPinCodeAuthFragment();

    @Module
    class AgeRestrictionNavigationModule {
        @Provides
        AgeRestrictionNavigator ageRestrictionNavigator(ConfirmAgeFragment fragment) {
            return new DefaultAgeRestrictionNavigator(fragment);
        }
    }

    @Module
    class ParentalControlNavigationModule {
        @Provides
        ParentalControlController.Factory parentalControllerFactory(AgeRestrictionsManager manager) {
            // Depends only on AgeRestrictionsManager, which must come from an enclosing component.
            return new ParentalControlController.Factory(manager);
        }

        @Provides
        ParentalControlNavigator videoParentalControlNavigator(ConfirmPinCodeAuthFragment fragment) {
            // Receives the ConfirmPinCodeAuthFragment currently being injected.
            return new DefaultVideoParentalControlNavigator(fragment);
        }
    }
}
