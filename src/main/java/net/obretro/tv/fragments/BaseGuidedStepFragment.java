/*
 * Base guided step fragment that installs a custom actions stylist and removes the start padding
 * of the actions panel once the parent has built the view. fixGuidedActionsAlignment is public and
 * static, so other screens can apply the same padding change to any root view.
 */
package net.obretro.tv.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidedActionsStylist;

import net.obretro.tv.R;
import net.obretro.tv.utils.CustomGuidedActionsStylist;

@Deprecated
public abstract class BaseGuidedStepFragment extends GuidedStepSupportFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super, when the action_fragment_root view already exists in the inflated
        // hierarchy.
        fixGuidedActionsAlignment(view);
        return view;
    }

    @NonNull
    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new CustomGuidedActionsStylist();
    }

    /**
     * Returns without change when the root is null or contains no action_fragment_root; top, right
     * and bottom padding are kept.
     */
    public static void fixGuidedActionsAlignment(View rootView) {
        if (rootView == null) {
            return;
        }

        View actionsFragmentRoot = rootView.findViewById(R.id.action_fragment_root);
        if (actionsFragmentRoot == null) {
            return;
        }

        // Drop the start padding of the actions container
        actionsFragmentRoot.setPadding(
                0,
                actionsFragmentRoot.getPaddingTop(),
                actionsFragmentRoot.getPaddingRight(),
                actionsFragmentRoot.getPaddingBottom()
        );
    }

}
