/*
 * Hosts a headless sign-in fragment that the subclass builds. The fragment gets the launching
 * intent's extras, and activity results are forwarded to it so the provider flow started from this
 * activity can finish.
 */
package net.obretro.auth.networks.core;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public abstract class AbstractSocialNetworkActivity extends AppCompatActivity {

    public static final int REQUEST_CODE = 4001;
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding another one would start a second sign-in.
        if (savedInstanceState == null) {
            AbstractSocialNetworkFragment fragment = onCreateSocialNetworkFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, AbstractSocialNetworkFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag(AbstractSocialNetworkFragment.TAG);

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected abstract AbstractSocialNetworkFragment onCreateSocialNetworkFragment();
}
