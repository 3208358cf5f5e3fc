/*
 * PIN entry step that checks the typed PIN against the shared restrictions controller and tells it
 * when authentication succeeds. Length, correctness and error text all come from the controller,
 * which is fetched from controller storage once the host activity exists.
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

public class ManagePinCodeAuthFragment extends PinCodeInputFragment {
    ManageRestrictionsController controller;

    @Inject ControllerStorage controllerStorage;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AndroidSupportInjection.inject(this);
        // Uses get, not getOrCreate, so the host activity must have stored the controller in its
        // onCreate; otherwise controller stays null and the PIN callbacks throw.
        controller = (ManageRestrictionsController) controllerStorage.get(ManageRestrictionsController.NAME);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new RestrictionsGuidanceStylist() {
            @Override
            protected String getTitle() {
                return ManagePinCodeAuthFragment.this.getString(R.string.parental_control_tv__auth_pin_code_guidance_title);
            }

            @Override
            protected String getDescription() {
                return ManagePinCodeAuthFragment.this.getString(R.string.parental_control_tv__auth_pin_code_guidance_description);
            }
        };
    }

    @Override
    protected int getPinCodeLength() {
        // Reads the controller field, so it depends on onActivityCreated having run first.
        return controller.getPinCodeLength();
    }

    @Override
    protected boolean isCorrectPinCode(String pinCode) {
        return controller.isCorrectPinCode(pinCode);
    }

    @Override
    protected int getPinCodeErrorMessage(String pinCode) {
        return controller.getPinCodeErrorMessage(pinCode);
    }

    @Override
    protected void proceed(String pinCode) {
        // Only success is reported; the entered PIN is not passed on.
        controller.onPinCodeAuthSuccess();
    }
}
