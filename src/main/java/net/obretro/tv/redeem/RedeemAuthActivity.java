/*
 * Sign-in screen for the redeem flow, started for a result under REQUEST_CODE so RedeemActivity
 * can treat a cancel as leaving redemption. It reuses AuthActivity and only replaces the
 * option-selection step with a sign-in fragment that has a redeem-specific guidance layout.
 */
package net.obretro.tv.redeem;

import android.app.Activity;
import android.content.Intent;
import android.support.v17.leanback.app.GuidedStepFragment;
import android.support.v17.leanback.widget.GuidanceStylist;

import net.obretro.tv.R;
import net.obretro.tv.auth.AuthActivity;
import net.obretro.tv.auth.SignInFragment;
import net.obretro.tv.auth.SignInGuidanceStylist;

public class RedeemAuthActivity extends AuthActivity {

    public static final int REQUEST_CODE = 2003;

    public static void show(Activity context) {
        Intent intent = new Intent(context, RedeemAuthActivity.class);
        context.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void showAuthOptionSelection() {
        // The redeem sign-in fragment goes in as the root step in the holder.
        GuidedStepFragment.addAsRoot(this, new RedeemSignInFragment(), R.id.holder);
    }

    public static class RedeemSignInFragment extends SignInFragment {
        @Override
        public GuidanceStylist onCreateGuidanceStylist() {
            // Same sign-in fragment, but its guidance area uses the redeem_auth_guidance layout.
            return new SignInGuidanceStylist(R.layout.redeem_auth_guidance);
        }
    }
}
