/*
 * PIN entry step, added by ConfirmAgeActivity.showPinCodeAuth when the loaded restriction state
 * requires a PIN. The base PinCodeInputFragment asks this class for the PIN length, whether an
 * input is correct and which error message to show; each answer is delegated to the activity's
 * ConfirmAgeController. proceed ends the flow through the controller, which disables the
 * restriction and finishes with RESULT_OK. The video from the arguments fills the stylist's title
 * and age text.
 */
package net.obretro.tv.restrictions.confirm;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.GuidanceStylist;

import net.obretro.model2.CompactVideo;
import net.obretro.tv.R;
import net.obretro.tv.restrictions.PinCodeInputFragment;

import org.parceler.Parcels;

public class ConfirmPinCodeAuthFragment extends PinCodeInputFragment {

    private static final String EXTRA_VIDEO = "extra_video";

    private ConfirmAgeController controller;

    private CompactVideo video;

    public static ConfirmPinCodeAuthFragment newInstance(CompactVideo video) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_VIDEO, Parcels.wrap(video));

        ConfirmPinCodeAuthFragment fragment = new ConfirmPinCodeAuthFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read in onCreate, before the view and its stylist are built, so the stylist's getters
        // can use it.
        video = Parcels.unwrap(getArguments().getParcelable(EXTRA_VIDEO));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The controller stays null until this point; the cast ties the fragment to
        // ConfirmAgeActivity.
        controller = ((ConfirmAgeActivity) getActivity()).controller();
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new ConfirmAgeRestrictionsStylist() {

            @Override
            protected String getAgeRestrictions() {
                return video.getAgeRestrictionString();
            }

            @Override
            protected String getTitle() {
                return video.getTitle();
            }

            @Override
            protected String getDescription() {
                return getString(R.string.restrictions_confirm_pin_description);
            }
        };
    }

    @Override
    protected int getPinCodeLength() {
        // Delegated to the controller, which returns its fixed length of 4.
        return controller.getPinCodeLength();
    }

    @Override
    protected boolean isCorrectPinCode(String input) {
        return controller.isCorrectPinCode(input);
    }

    @Override
    protected int getPinCodeErrorMessage(String input) {
        return controller.getPinCodeErrorMessage(input);
    }

    @Override
    protected void proceed(String input) {
        // The entered value is not used here; success goes through the controller, which disables
        // the restriction and finishes the activity.
        controller.onPinCodeAuthSuccess();
    }
}
