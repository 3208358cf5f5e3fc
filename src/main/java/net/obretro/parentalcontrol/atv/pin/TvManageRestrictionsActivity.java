/*
 * Hosts the TV flow for managing parental-control restrictions. The static launcher packs a
 * channel into the intent, and onCreate unpacks it after injection and base setup. Each show
 * override hides the initial progress and then adds one guided-step screen into the
 * restrictions_content container. Back presses are routed by which fragment currently fills that
 * container. The channel reaches only the PIN screen, through showPinAuth.
 */
package net.obretro.parentalcontrol.atv.pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.model.TvChannel;
import net.obretro.parentalcontrol.TvParentalControlManager;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.atv.RestrictionsErrorFragment;
import net.obretro.parentalcontrol.atv.RestrictionsProgressFragment;
import net.obretro.parentalcontrol.atv.manage.BaseManageRestrictionsActivity;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeAuthFragment;
import net.obretro.parentalcontrol.atv.manage.ManagePinCodeSetupFragment;
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsResultFragment;

import org.parceler.Parcels;

public class TvManageRestrictionsActivity extends BaseManageRestrictionsActivity {

    /**
     * Intent key under which show stores the Parceler-wrapped channel; onCreate reads it back with
     * the same key.
     */
    public static final String EXTRA_CURRENT_CHANNEL = "extra_current_channel";

    /**
     * Builds an explicit intent for this activity, wraps the channel with Parcels.wrap so it can
     * travel as a Parcelable extra, and starts the activity from the given context.
     */
    public static void show(Context context, TvChannel channel) {
        Intent intent = new Intent(context, TvManageRestrictionsActivity.class);
        intent.putExtra(EXTRA_CURRENT_CHANNEL, Parcels.wrap(channel));
        context.startActivity(intent);
    }

    /**
     * Filled by AndroidInjection.inject at the start of onCreate, so it is null before that call.
     */
    @Inject
    TvParentalControlManager tvParentalControlManager;

    private TvChannel currentChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so the manager is already non-null when it is passed to
        // setParentalControlManager.
        AndroidInjection.inject(this);

        // The manager is handed to the base class before super.onCreate, so it is already set for
        // anything the base does during its own creation.
        setParentalControlManager(tvParentalControlManager);
        super.onCreate(savedInstanceState);

        // Read after super.onCreate; the channel is kept for the activity's lifetime and is later
        // passed to the PIN screen.
        currentChannel = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_CURRENT_CHANNEL));
    }

    @Override
    public void onBackPressed() {
        // The decision depends only on the fragment now in restrictions_content, not on the back
        // stack depth.
        FragmentManager fm = getSupportFragmentManager();
        Fragment currentFragment = fm.findFragmentById(R.id.restrictions_content);

        if (currentFragment instanceof TvManageRestrictionsSelectFlowFragment
                || currentFragment instanceof ManageRestrictionsResultFragment
                || currentFragment instanceof ManagePinCodeAuthFragment
                || currentFragment instanceof TvPinRequiredFragment) {
            // Entry screens (choice, result, PIN auth and PIN required) close the whole activity
            // instead of stepping back.
            finish();
        } else if (currentFragment instanceof RestrictionsErrorFragment && rollbackTransactionId != -1) {
            // after showing error fragment we need to return to
            // rollback transaction
            int id = rollbackTransactionId;
            // Reset to -1 (meaning no rollback point) before popping, so a later back press cannot
            // reuse the same transaction id.
            rollbackTransactionId = -1;
            // POP_BACK_STACK_INCLUSIVE removes the entry with this id as well as every entry above
            // it.
            fm.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else if (!(currentFragment instanceof RestrictionsProgressFragment)) {
            super.onBackPressed();
        }
    }

    @Override
    public void close() {
        // Closing only finishes the activity; no other cleanup is done here.
        finish();
    }

    @Override
    public void showPinAuth() {
        hideInitialProgress();
        // Passes currentChannel so the PIN screen can show the channel's title.
        GuidedStepSupportFragment.add(getSupportFragmentManager(),
                TvPinRequiredFragment.newInstance(currentChannel),
                R.id.restrictions_content);
    }

    @Override
    public void showInactiveParentalControlsState() {
        hideInitialProgress();
        GuidedStepSupportFragment.add(getSupportFragmentManager(),
                TvManageRestrictionsSelectFlowFragment.inactive(),
                R.id.restrictions_content);
    }

    @Override
    public void showActiveParentalControlsState() {
        hideInitialProgress();
        GuidedStepSupportFragment.add(getSupportFragmentManager(),
                TvManageRestrictionsSelectFlowFragment.active(),
                R.id.restrictions_content);
    }

    @Override
    public void showPinSetup() {
        hideInitialProgress();
        GuidedStepSupportFragment.add(getSupportFragmentManager(),
                new ManagePinCodeSetupFragment(),
                R.id.restrictions_content);
    }
}
