/*
 * PIN-entry screen for a specific channel. newInstance stores the channel in the fragment
 * arguments, onCreate reads it back, and onActivityCreated injects storage and fetches the shared
 * controller. PIN length, checking, error text and the final proceed step are all delegated to
 * that controller. The guidance shows the channel title and a fixed description. The delegating
 * hooks need the controller, which stays null until onActivityCreated has run.
 */
package net.obretro.parentalcontrol.atv.pin;

import android.os.Bundle;

import androidx.leanback.widget.GuidanceStylist;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.model.TvChannel;
import net.obretro.parentalcontrol.atv.PinCodeInputFragment;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.atv.RestrictionsGuidanceStylist;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsController;

import org.parceler.Parcels;

public class TvPinRequiredFragment extends PinCodeInputFragment {

    @Inject
    ControllerStorage controllerStorage;
    ManageRestrictionsController controller;

    /**
     * Private to this fragment; it keys the arguments bundle, not an intent.
     */
    private static final String EXTRA_CURRENT_CHANNEL = "extra_current_channel";

    private TvChannel currentChannel;

    public static TvPinRequiredFragment newInstance(TvChannel currentChannel) {
        Bundle arguments = new Bundle();
        // Kept in the arguments bundle so the channel is still available when the fragment is
        // recreated.
        arguments.putParcelable(EXTRA_CURRENT_CHANNEL, Parcels.wrap(currentChannel));

        TvPinRequiredFragment fragment = new TvPinRequiredFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // getArguments is non-null only if the fragment was built through newInstance, so
        // constructing it directly would fail here.
        currentChannel = Parcels.unwrap(arguments.getParcelable(EXTRA_CURRENT_CHANNEL));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Injection happens here, later than in the select-flow screen, which injects in onCreate.
        AndroidSupportInjection.inject(this);

        controller = (ManageRestrictionsController) controllerStorage.get(ManageRestrictionsController.NAME);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        // The title is read from currentChannel each time the stylist asks for it, so it reflects
        // the channel restored in onCreate.
        return new RestrictionsGuidanceStylist() {

            @Override
            protected String getTitle() {
                return currentChannel.getTitle();
            }

            @Override
            protected String getDescription() {
                return getString(R.string.parental_control_tv__restrictions_confirm_pin_description);
            }
        };
    }

    @Override
    protected int getPinCodeLength() {
        return controller.getPinCodeLength();
    }

    @Override
    protected boolean isCorrectPinCode(String inputPinCode) {
        return controller.isCorrectPinCode(inputPinCode);
    }

    @Override
    protected int getPinCodeErrorMessage(String inputPinCode) {
        return controller.getPinCodeErrorMessage(inputPinCode);
    }

    @Override
    protected void proceed(String inputPinCode) {
        // After a PIN is entered, it is handed to the controller's validatePin, which decides what
        // happens next.
        controller.validatePin(inputPinCode);
    }
}
