/*
 * Shows the leanback PIN-entry step for changing an existing PIN, pre-filled with a PIN handed in
 * through the fragment arguments. The fragment holds no PIN logic of its own. After injection in
 * onCreate it looks up the shared ManageRestrictionsController under its NAME key in
 * ControllerStorage. Every PinCodeInputFragment hook (length, validity, error text, submission) is
 * forwarded to that controller. An entered PIN therefore reaches the controller's
 * onPinCodeEntered, which saves it together with the age limit chosen earlier.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.content.Context;
import android.os.Bundle;

import androidx.leanback.widget.GuidanceStylist;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.parentalcontrol.atv.PinCodeInputFragment;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.atv.RestrictionsGuidanceStylist;

public class ManagePinCodeEditingFragment extends PinCodeInputFragment {

    private static final String EXTRA_INITIAL_PIN_CODE = "extra_initial_pin_code";

    /**
     * The PIN is kept in the arguments Bundle rather than only in a field, so it survives the
     * system recreating the fragment; a null PIN is stored as it is.
     */
    public static ManagePinCodeEditingFragment newInstance(String initialPinCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INITIAL_PIN_CODE, initialPinCode);

        ManagePinCodeEditingFragment fragment = new ManagePinCodeEditingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String initialPinCode;

    public ManagePinCodeEditingFragment() { }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Arguments are absent when the fragment is built with the no-argument constructor, and
        // then initialPinCode stays null.
        Bundle args = getArguments();
        if (args != null) {
            initialPinCode = args.getString(EXTRA_INITIAL_PIN_CODE);
        }
    }

    @Inject ControllerStorage controllerStorage;
    ManageRestrictionsController controller;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the lookup below, because controllerStorage is null until
        // then.
        AndroidSupportInjection.inject(this);

        controller = controllerStorage.get(ManageRestrictionsController.NAME);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new RestrictionsGuidanceStylist() {
            @Override
            protected String getTitle() {
                return getString(R.string.parental_control_tv__edit_pin_code_guidance_title);
            }

            @Override
            protected String getDescription() {
                return getString(R.string.parental_control_tv__edit_pin_code_guidance_description);
            }
        };
    }

    @Override
    protected int getPinCodeLength() {
        return controller.getPinCodeLength();
    }

    @Override
    protected boolean isCorrectPinCode(String pinCode) {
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

    @Override
    protected String getTitle() {
        return getString(R.string.parental_control_tv__restrictions_edit_pin_invitation);
    }

    @Override
    protected String getInitialPinCode() {
        return initialPinCode;
    }

}
