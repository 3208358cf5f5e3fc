/*
 * Reuses the AuthActivity sign-in flow for restrictions. show starts the activity for a result.
 * showAuthOptionSelection installs, as the root step in the holder view, a SignInFragment subclass
 * whose guidance stylist supplies restrictions-specific title and description strings.
 */
package net.obretro.tv.restrictions;

import android.app.Activity;
import android.content.Intent;
import android.support.v17.leanback.app.GuidedStepFragment;
import android.support.v17.leanback.widget.GuidanceStylist;

import net.obretro.tv.R;
import net.obretro.tv.auth.AuthActivity;
import net.obretro.tv.auth.SignInFragment;

public class RestrictionsAuthActivity extends AuthActivity {

    public static void show(Activity activity) {
        Intent intent = new Intent(activity, RestrictionsAuthActivity.class);
        // Started for a result, so the calling activity receives the outcome in onActivityResult
        // under this request code.
        activity.startActivityForResult(intent, 2003);
    }

    @Override
    public void showAuthOptionSelection() {
        GuidedStepFragment.addAsRoot(this, new RestrictionsSignInFragment(), R.id.holder);
    }

    public static class RestrictionsSignInFragment extends SignInFragment {

        @Override
        public GuidanceStylist onCreateGuidanceStylist() {
            return new RestrictionsGuidanceStylist() {
                @Override
                protected String getTitle() {
                    return getString(R.string.restrictions_auth_guidance_title);
                }

                @Override
                protected String getDescription() {
                    return getString(R.string.restrictions_auth_guidance_description);
                }
            };
        }
    }
}
