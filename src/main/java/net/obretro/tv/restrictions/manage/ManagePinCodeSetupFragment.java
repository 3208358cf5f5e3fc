/*
 * PIN step shown by showPinSetup for entering a PIN with no prefilled value. It takes the
 * controller from ManageRestrictionsActivity in onActivityCreated and hands length, validation,
 * error text and completion to it. The PIN callbacks therefore assume the activity is created.
 * Apart from its guidance text and the missing prefill, it behaves like
 * ManagePinCodeEditingFragment.
 */
package net.obretro.tv.restrictions.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.GuidanceStylist;

import net.obretro.tv.R;
import net.obretro.tv.restrictions.PinCodeInputFragment;
import net.obretro.tv.restrictions.RestrictionsGuidanceStylist;

public class ManagePinCodeSetupFragment extends PinCodeInputFragment {

    private ManageRestrictionsController controller;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any other activity.
        ManageRestrictionsActivity activity = (ManageRestrictionsActivity) getActivity();
        controller = activity.controller();
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new RestrictionsGuidanceStylist() {
            @Override
            protected String getTitle() {
                return getString(R.string.setup_pin_code_guidance_title);
            }

            @Override
            protected String getDescription() {
                return getString(R.string.setup_pin_code_guidance_description);
            }
        };
    }

    @Override
    protected int getPinCodeLength() {
        return controller.getPinCodeLength();
    }

    @Override
    protected boolean isCorrectPinCode(String pinCode) {
        // Checks validity rather than a match with an existing PIN, the same check the editing
        // step uses.
        return controller.isValidPinCode(pinCode);
    }

    @Override
    protected int getPinCodeErrorMessage(String pinCode) {
        return controller.getPinCodeErrorMessage(pinCode);
    }

    @Override
    protected void proceed(String pinCode) {
        // Passes the accepted PIN to the same controller entry point the editing step uses.
        controller.onPinCodeEntered(pinCode);
    }

}
