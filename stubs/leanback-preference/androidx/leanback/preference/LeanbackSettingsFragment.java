/*
 * Stand-in for androidx.leanback.preference (LeanbackSettingsFragment): a settings panel that shows one
 * preference fragment at a time; the one it replaces goes on the panel's back stack. The host theme
 * needs a preferenceTheme, as for any androidx.preference.PreferenceFragment.
 */
package androidx.leanback.preference;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.preference.PreferenceFragment;

public abstract class LeanbackSettingsFragment extends Fragment
        implements PreferenceFragment.OnPreferenceStartFragmentCallback,
        PreferenceFragment.OnPreferenceStartScreenCallback {

    /** A fixed id, so child fragments find their container again after the state is restored. */
    private static final int CONTAINER_ID = android.R.id.widget_frame;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout panel = new FrameLayout(inflater.getContext());
        panel.setId(CONTAINER_ID);
        return panel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            onPreferenceStartInitialScreen();
        }
    }

    public abstract void onPreferenceStartInitialScreen();

    public void startPreferenceFragment(Fragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction().replace(CONTAINER_ID, fragment);
        if (manager.findFragmentById(CONTAINER_ID) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /** Shows the fragment in place of the whole settings panel; Back returns to the panel. */
    public void startImmersiveFragment(Fragment fragment) {
        getFragmentManager().beginTransaction()
                .hide(this)
                .add(getId(), fragment)
                .addToBackStack(null)
                .commit();
    }
}
