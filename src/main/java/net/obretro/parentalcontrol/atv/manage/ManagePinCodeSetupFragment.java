/*
 * Shows the leanback PIN-entry step for choosing a new PIN while parental controls are being
 * activated. Unlike the editing step, it takes no initial PIN argument. It forwards every PIN hook
 * to the ManageRestrictionsController found in ControllerStorage under its NAME key. A submitted
 * PIN goes to onPinCodeEntered, which saves it with the pending age limit.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.os.Bundle;

import androidx.leanback.widget.GuidanceStylist;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.parentalcontrol.atv.PinCodeInputFragment;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.atv.RestrictionsGuidanceStylist;

public class ManagePinCodeSetupFragment extends PinCodeInputFragment {

    @Inject ControllerStorage controllerStorage;
    ManageRestrictionsController controller;

    public ManagePinCodeSetupFragment() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before the controller lookup, which dereferences
        // controllerStorage.
        AndroidSupportInjection.inject(this);

        controller = controllerStorage.get(ManageRestrictionsController.NAME);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new RestrictionsGuidanceStylist() {
            @Override
            protected String getTitle() {
                return getString(R.string.parental_control_tv__setup_pin_code_guidance_title);
            }

            @Override
            protected String getDescription() {
                return getString(R.string.parental_control_tv__setup_pin_code_guidance_description);
            }
        };
    }

    @Override
    protected int getPinCodeLength() {
        return controller.getPinCodeLength();
    }

    @Override
    protected boolean isCorrectPinCode(String pinCode) {
        // Accepts any PIN that the controller's format validator accepts; nothing is compared
        // against a stored PIN here.
        return controller.isValidPinCode(pinCode);
    }

    @Override
    protected int getPinCodeErrorMessage(String pinCode) {
        return controller.getPinCodeErrorMessage(pinCode);
    }

    @Override
    protected void proceed(String pinCode) {
        controller.onPinCodeEntered(pinCode);
    }

}
