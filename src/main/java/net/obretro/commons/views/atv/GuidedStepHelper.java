/*
 * Layout helper for guided-step screens: it zeroes the start padding of the actions container and
 * leaves other views untouched.
 */
package net.obretro.commons.views.atv;

import android.view.View;

public class GuidedStepHelper {

    public static void fixGuidedActionsContainerPadding(View view) {
        View actionsContainer = view == null ? null : view.findViewById(R.id.action_fragment_root);
        if (actionsContainer == null) {
            return;
        }
        // Only left padding changes to zero; top, right and bottom keep their current values, and
        // a null view or missing container is ignored.
        actionsContainer.setPadding(
                0,
                actionsContainer.getPaddingTop(),
                actionsContainer.getPaddingRight(),
                actionsContainer.getPaddingBottom()
        );
    }
}
