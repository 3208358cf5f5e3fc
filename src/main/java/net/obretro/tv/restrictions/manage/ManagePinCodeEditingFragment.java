/*
 * PIN step for changing a PIN. It opens prefilled with an initial code that travels in the
 * arguments Bundle built by newInstance. onAttach reads that code, and onActivityCreated takes the
 * controller from ManageRestrictionsActivity. After that, the input callbacks hand length,
 * validation, error text and completion to the controller. An accepted PIN goes to
 * onPinCodeEntered, as in the setup step.
 */
package net.obretro.tv.restrictions.manage;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.GuidanceStylist;

import net.obretro.tv.R;
import net.obretro.tv.restrictions.PinCodeInputFragment;
import net.obretro.tv.restrictions.RestrictionsGuidanceStylist;

public class ManagePinCodeEditingFragment extends PinCodeInputFragment {

    private static final String EXTRA_INITIAL_PIN_CODE = "extra_initial_pin_code";

    /**
     * Keeping the initial PIN in the arguments rather than a field lets it survive when the
     * framework recreates the fragment.
     */
    public static ManagePinCodeEditingFragment newInstance(String initialPinCode) {
        Bundle args = new Bundle();
        args.putString(EXTRA_INITIAL_PIN_CODE, initialPinCode);

        ManagePinCodeEditingFragment f = new ManagePinCodeEditingFragment();
        f.setArguments(args);
        return f;
    }

    private ManageRestrictionsController controller;

    private String initialPinCode;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Assumes the fragment was made through newInstance. Without arguments, getArguments()
        // returns null and this line throws.
        initialPinCode = getArguments().getString(EXTRA_INITIAL_PIN_CODE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ManageRestrictionsActivity activity = (ManageRestrictionsActivity) getActivity();
        controller = activity.controller();
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new RestrictionsGuidanceStylist() {
            @Override
            protected String getTitle() {
                return getString(R.string.edit_pin_code_guidance_title);
            }

            @Override
            protected String getDescription() {
                return getString(R.string.edit_pin_code_guidance_description);
            }
        };
    }

    @Override
    protected int getPinCodeLength() {
        return controller.getPinCodeLength();
    }

    @Override
    protected String getTitle() {
        // Replaces the heading text. The setup and auth steps keep the base heading.
        return getString(R.string.restrictions_edit_pin_invitation);
    }

    @Override
    protected String getInitialPinCode() {
        return initialPinCode;
    }

    @Override
    protected boolean isCorrectPinCode(String pinCode) {
        // Accepts any PIN the controller considers valid, instead of requiring a match as the auth
        // step does.
        return controller.isValidPinCode(pinCode);
    }

    @Override
    protected int getPinCodeErrorMessage(String pinCode) {
        return controller.getPinCodeErrorMessage(pinCode);
    }

    @Override
    protected void proceed(String pinCode) {
        // Passes the new code on. The controller decides what happens next.
        controller.onPinCodeEntered(pinCode);
    }

}
