/*
 * PIN entry step that must be passed before the restriction settings can be managed. Length, the
 * correctness check, error text and completion are all handed to the ManageRestrictionsController
 * owned by the hosting ManageRestrictionsActivity. controller is only set in onActivityCreated, so
 * the PIN callbacks depend on running after that point. A correct PIN calls onPinCodeAuthSuccess,
 * and the entered code is not passed on.
 */
package net.obretro.tv.restrictions.manage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.GuidanceStylist;

import net.obretro.tv.R;
import net.obretro.tv.restrictions.PinCodeInputFragment;
import net.obretro.tv.restrictions.RestrictionsGuidanceStylist;

public class ManagePinCodeAuthFragment extends PinCodeInputFragment {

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
                return getString(R.string.auth_pin_code_guidance_title);
            }

            @Override
            protected String getDescription() {
                return getString(R.string.auth_pin_code_guidance_description);
            }
        };
    }

    @Override
    protected int getPinCodeLength() {
        return controller.getPinCodeLength();
    }

    @Override
    protected boolean isCorrectPinCode(String pinCode) {
        // Unlike the setup and editing steps, which call isValidPinCode, this step asks
        // isCorrectPinCode.
        return controller.isCorrectPinCode(pinCode);
    }

    @Override
    protected int getPinCodeErrorMessage(String pinCode) {
        return controller.getPinCodeErrorMessage(pinCode);
    }

    @Override
    protected void proceed(String pinCode) {
        // The pinCode argument is not used. Success is signalled without the code.
        controller.onPinCodeAuthSuccess();
    }

}
