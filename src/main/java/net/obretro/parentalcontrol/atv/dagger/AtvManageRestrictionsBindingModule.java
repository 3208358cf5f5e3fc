/*
 * Declares the dependency-injection wiring for the Android TV restriction-management screens. Each
 * @ContributesAndroidInjector method has dagger.android build a subcomponent that injects one
 * activity or fragment type. The nested module supplies the controller factory that those screens
 * receive. Injectors are found by class when a screen asks to be injected, so a screen type that
 * is not listed here gets no injector from this module.
 */
package net.obretro.parentalcontrol.atv.dagger;

import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.UserManager;
import net.obretro.parentalcontrol.atv.RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeEditingFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeSetupFragment;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsController;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsResultFragment;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsSelectFlowFragment;
import net.obretro.parentalcontrol.atv.manage.SelectAgeFragment;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.pin.TvManageRestrictionsSelectFlowFragment;
import net.obretro.parentalcontrol.atv.pin.TvPinRequiredFragment;

/**
 * Including ManageRestrictionsModule here installs the controller factory binding wherever this
 * module is installed. The two activity injectors below also name it in their own modules.
 */
@Module(includes = AtvManageRestrictionsBindingModule.ManageRestrictionsModule.class)
public interface AtvManageRestrictionsBindingModule {

    @ContributesAndroidInjector
    ManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment manageInactiveParentalControlsFragment();

    @ContributesAndroidInjector
    ManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment manageActiveParentalControlsFragment();

    @ContributesAndroidInjector
    ManagePinCodeSetupFragment managePinCodeSetupFragment();

    @ContributesAndroidInjector
    ManagePinCodeAuthFragment managePinCodeAuthFragment();

    @ContributesAndroidInjector
    ManagePinCodeEditingFragment managePinCodeEditingFragment();

    @ContributesAndroidInjector
    SelectAgeFragment selectAgeFragment();

    @ContributesAndroidInjector
    ManageRestrictionsResultFragment manageRestrictionsResultFragment();

    @ContributesAndroidInjector
    RestrictionsErrorFragment restrictionsErrorFragment();

    /**
     * This activity injector adds ManageRestrictionsModule, so the controller factory is also
     * bound inside the activity's own subcomponent.
     */
    @ContributesAndroidInjector(modules = ManageRestrictionsModule.class)
    TvManageRestrictionsActivity tvManageRestrictionsActivity();

    @ContributesAndroidInjector
    TvManageRestrictionsSelectFlowFragment.ManageActiveParentalControlsFragment tvManageActiveParentalControlsFragment();

    @ContributesAndroidInjector
    TvManageRestrictionsSelectFlowFragment.ManageInactiveParentalControlsFragment tvManageInactiveParentalControlsFragment();

    @ContributesAndroidInjector
    TvPinRequiredFragment tvPinRequiredFragment();

    /**
     * Same arrangement as the TV activity above: the activity's subcomponent carries its own copy
     * of the controller factory binding.
     */
    @ContributesAndroidInjector(modules = ManageRestrictionsModule.class)
    ManageRestrictionsActivity manageRestrictionsActivity();


    /**
     * The provides method has no scope annotation, so every request for
     * ManageRestrictionsController.Factory builds a new instance.
     */
    @Module
    class ManageRestrictionsModule {

        /**
         * Both managers are taken from the graph of whichever component installs this module; the
         * method only passes them to the factory's constructor.
         */
        @Provides
        public ManageRestrictionsController.Factory manageRestrictionsController(ConfigurationManager configurationManager, UserManager userManager) {
            return new ManageRestrictionsController.Factory(configurationManager, userManager);
        }
    }
}
