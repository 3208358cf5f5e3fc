/* Stand-in for androidx.leanback.preference (LeanbackPreferenceFragment): a preference list whose navigation requests go to the enclosing LeanbackSettingsFragment. */
package androidx.leanback.preference;

import android.app.Fragment;

import androidx.preference.PreferenceFragment;

public abstract class LeanbackPreferenceFragment extends PreferenceFragment {

    @Override
    public Fragment getCallbackFragment() {
        return getParentFragment();
    }
}
