/*
 * Sign-in screen for the loyalty flow. It reuses AuthActivity but starts the option selection with
 * a sign-in fragment that uses a loyalty-specific guidance layout.
 */
package net.obretro.tv.loyalty;

import android.app.Activity;
import android.content.Intent;
import android.support.v17.leanback.app.GuidedStepFragment;
import android.support.v17.leanback.widget.GuidanceStylist;

import net.obretro.tv.R;
import net.obretro.tv.auth.AuthActivity;
import net.obretro.tv.auth.SignInFragment;
import net.obretro.tv.auth.SignInGuidanceStylist;

public class LoyaltyAuthActivity extends AuthActivity {

    public static void show(Activity context) {
        Intent intent = new Intent(context, LoyaltyAuthActivity.class);
        // Request code 2003 is the one LoyaltyActivity.onActivityResult matches, so the two must
        // change together; the method takes an Activity because startActivityForResult needs one.
        context.startActivityForResult(intent, 2003);
    }

    @Override
    public void showAuthOptionSelection() {
        // addAsRoot places the fragment in holder as the first guided step.
        GuidedStepFragment.addAsRoot(this, new LoyaltySignInFragment(), R.id.holder);
    }

    public static class LoyaltySignInFragment extends SignInFragment {

        @Override
        public GuidanceStylist onCreateGuidanceStylist() {
            // Only the guidance layout differs from the base SignInFragment.
            return new SignInGuidanceStylist(R.layout.loyalty_auth_guidance);
        }

    }
}
