/*
 * Asks for a four-digit PIN to unlock a video or audio item that exceeds an age restriction, and
 * checks it through a ParentalControlController. Arguments carry the Parceler-wrapped
 * RestrictedObjectHolder and the exceeded restriction string. The controller is built in onCreate
 * and bound to this fragment and the navigator there. It is released in onDestroy, so the binding
 * lasts for the fragment's whole life, including time on the back stack. The PIN hooks route both
 * the correctness check and the final submission to the controller. The view callbacks the
 * controller may call are no-ops.
 */
package net.obretro.parentalcontrol.atv.restrictions;

import android.os.Bundle;

import androidx.leanback.widget.GuidanceStylist;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.RestrictedObjectHolder;
import net.obretro.parentalcontrol.atv.PinCodeInputFragment;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.restrictions.ParentalControlController;
import net.obretro.parentalcontrol.restrictions.ParentalControlNavigator;
import net.obretro.parentalcontrol.restrictions.ParentalControlView;

import org.parceler.Parcels;

public class ConfirmPinCodeAuthFragment extends PinCodeInputFragment implements ParentalControlView {
    public static final String TAG = ConfirmPinCodeAuthFragment.class.getName();

    private static final String EXTRA_OBJECT = "extra_object";
    /**
     * Despite its name, this key holds the exceeded restriction string passed to newInstance, not
     * a PIN.
     */
    private static final String EXTRA_PIN = "extra_pin";

    /**
     * Value returned from getPinCodeLength.
     */
    private static final int PIN_SIZE = 4;

    @Inject
    ParentalControlNavigator navigator;

    @Inject
    ParentalControlController.Factory factory;

    private RestrictedObjectHolder objectHolder;
    private ParentalControlController controller;


    public static ConfirmPinCodeAuthFragment newInstance(RestrictedObjectHolder objectHolder, String exceededRestriction) {
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_OBJECT, Parcels.wrap(objectHolder));
        extras.putString(EXTRA_PIN, exceededRestriction);

        ConfirmPinCodeAuthFragment fragment = new ConfirmPinCodeAuthFragment();
        fragment.setArguments(extras);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidSupportInjection.inject(this);

        if (getArguments() != null) {
            objectHolder = Parcels.unwrap(getArguments().getParcelable(EXTRA_OBJECT));
        }

        String exceededRestriction = getArguments().getString(EXTRA_PIN);
        // Params pairs the restricted object with the exceeded restriction, and the factory builds
        // the controller from them.
        ParentalControlController.Params params = new ParentalControlController.Params(objectHolder, exceededRestriction);
        controller = factory.createController(params);
        // The view and navigator are bound here rather than in onStart, so the controller can
        // reach this fragment from creation on.
        controller.bindView(this);
        controller.setNavigator(navigator);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes both bindings from onCreate in the same lifecycle span.
        controller.unbindView();
        controller.setNavigator(null);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new ConfirmAgeRestrictionsStylist() {

            @Override
            protected String getAgeRestrictions() {
                // Any type other than VIDEO is cast to CompactAudio.
                if (objectHolder.getType() == RestrictedObjectHolder.Type.VIDEO) {
                    return ((CompactVideo) objectHolder.getObject()).getAgeRestrictionString();
                } else {
                    return ((CompactAudio) objectHolder.getObject()).getAgeRestrictionString();
                }
            }

            @Override
            protected String getTitle() {
                return objectHolder.getTitle();
            }

            @Override
            protected String getDescription() {
                return getString(R.string.parental_control_tv__restrictions_confirm_pin_description);
            }
        };
    }

    @Override
    protected boolean isCorrectPinCode(String pin) {
        // Checks the PIN only; submission goes through validatePin in proceed.
        return controller.isCorrectPin(pin);
    }

    @Override
    protected int getPinCodeErrorMessage(String currentPin) {
        // Returns the same message whatever PIN was entered.
        return R.string.parental_control_tv__invalid_pin_code_error_hint;
    }

    @Override
    protected int getPinCodeLength() {
        return PIN_SIZE;
    }

    @Override
    protected void proceed(String pinCode) {
        controller.validatePin(pinCode);
    }

    /**
     * The controller may call these view methods; this screen ignores them and relies on the error
     * hint from getPinCodeErrorMessage instead.
     */
    @Override
    public void clearError() {
        //do nothing
    }

    @Override
    public void setAgeRestriction(int age) {
        //do nothing
    }

    @Override
    public void setWrongPinError() {
        //do nothing
    }

    /**
     * Pops the top back-stack entry synchronously and assumes the fragment is still attached to an
     * activity.
     */
    public void close() {
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }
}
