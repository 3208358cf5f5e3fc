/*
 * Hosts a leanback settings panel whose screens all come from one preference XML. The first screen
 * and every nested PreferenceScreen open as a PrefFragment, with nested ones narrowed to the
 * chosen screen's key. A preference that names a fragment class gets that class built by
 * reflection and shown either in the side panel or full screen.
 */
package net.obretro.tv.settings;

import android.app.Fragment;
import android.os.Bundle;

import androidx.leanback.preference.LeanbackPreferenceFragment;
import androidx.leanback.preference.LeanbackSettingsFragment;
import androidx.preference.Preference;
import androidx.preference.PreferenceDialogFragment;
import androidx.preference.PreferenceFragment;
import androidx.preference.PreferenceScreen;

import net.obretro.tv.R;

public class SettingsFragment extends LeanbackSettingsFragment {

    @Override
    public void onPreferenceStartInitialScreen() {
        startPreferenceFragment(new PrefFragment());
    }

    @Override
    public boolean onPreferenceStartFragment(PreferenceFragment caller, Preference pref) {
        // Builds the class named by the preference and passes its extras as the fragment's
        // arguments; the target link lets the new fragment reach the screen that opened it.
        Fragment fragment = Fragment.instantiate(getActivity(), pref.getFragment(), pref.getExtras());
        fragment.setTargetFragment(caller, 0);

        // Preference and preference-dialog fragments fit the settings side panel; anything else is
        // shown immersively over the whole screen.
        if (fragment instanceof PreferenceFragment || fragment instanceof PreferenceDialogFragment) {
            startPreferenceFragment(fragment);
        } else {
            startImmersiveFragment(fragment);
        }
        return true;
    }

    @Override
    public boolean onPreferenceStartScreen(PreferenceFragment caller, PreferenceScreen pref) {
        // Every nested screen opens a new PrefFragment over the same root XML, rooted at the
        // selected screen's key.
        PrefFragment fragment = new PrefFragment();
        Bundle args = new Bundle(1);
        args.putString(PreferenceFragment.ARG_PREFERENCE_ROOT, pref.getKey());
        fragment.setArguments(args);
        startPreferenceFragment(fragment);
        return true;
    }


    public static class PrefFragment extends LeanbackPreferenceFragment {
        @Override
        public void onCreatePreferences(Bundle bundle, String s) {
            // s is the root key read from ARG_PREFERENCE_ROOT: it is null for the initial screen,
            // so the whole XML loads, or a screen key, so only that subtree loads.
            setPreferencesFromResource(R.xml.settings, s);
        }
    }
}
