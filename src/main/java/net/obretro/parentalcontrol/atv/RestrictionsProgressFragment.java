/*
 * Guided-step screen that shows a progress layout, added to the base root view when that root is a
 * ViewGroup.
 */
package net.obretro.parentalcontrol.atv;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;

public class RestrictionsProgressFragment extends GuidedStepSupportFragment {

    /**
     * Public no-argument constructor that the framework needs to recreate the fragment.
     */
    public RestrictionsProgressFragment() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view instanceof ViewGroup) {
            // Inflated without attaching, then added to the base root explicitly.
            View contentView = inflater.inflate(R.layout.parental_control_atv__layout_restrictions_progress, container, false);
            ((ViewGroup) view).addView(contentView);
        }
        return view;
    }

}
