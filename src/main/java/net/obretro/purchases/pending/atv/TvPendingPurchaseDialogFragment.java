/*
 * Shows a TV guided-step screen with a title, a message, and two actions, restore and cancel. The
 * chosen action is forwarded to the hosting activity if that activity implements
 * PendingPurchaseCallback. onViewCreated builds the actions with the ACTION_ ids, and
 * onGuidedActionClicked switches on those ids. A custom actions stylist changes how items look
 * when they are bound and when they gain focus.
 */
package net.obretro.purchases.pending.atv;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import java.util.Arrays;
import java.util.List;

import net.obretro.commons.views.atv.GuidedStepHelper;
import net.obretro.purchases.pending.PendingPurchaseCallback;

public class TvPendingPurchaseDialogFragment extends GuidedStepSupportFragment {

    /**
     * Ids given to the two GuidedActions. onGuidedActionClicked casts action.getId() back to int
     * to match them.
     */
    private static final int ACTION_RESTORE = 1;
    private static final int ACTION_CANCEL  = 2;

    /**
     * Adds a new instance to the given FragmentManager through the Leanback
     * GuidedStepSupportFragment.add helper.
     */
    public static void show(FragmentManager fm) {
        GuidedStepSupportFragment.add(fm, new TvPendingPurchaseDialogFragment());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the shared GuidedStepHelper padding adjustment on the created view before the
        // actions and guidance text are set.
        GuidedStepHelper.fixGuidedActionsContainerPadding(view);

        List<GuidedAction> actions = Arrays.asList(
                new GuidedAction.Builder(getActivity())
                    .id(ACTION_RESTORE)
                    .title(R.string.purchase_restore_action_retry)
                    .build(),
                new GuidedAction.Builder(getActivity())
                    .id(ACTION_CANCEL)
                    .title(R.string.purchase_restore_action_cancel)
                    .build());
        setActions(actions);

        GuidanceStylist guidanceStylist = getGuidanceStylist();
        guidanceStylist.getTitleView().setText(R.string.purchase_restore_title);
        guidanceStylist.getDescriptionView().setText(R.string.purchase_restore_message);
    }

    @Override
    public int onProvideTheme() {
        return R.style.TvAppBaseGuidedStep;
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        FragmentActivity activity = getActivity();
        // Clicks are ignored when the activity does not implement the callback. Any id other than
        // the two known ones falls through without effect.
        if (activity instanceof PendingPurchaseCallback) {
            switch ((int) action.getId()) {
                case ACTION_RESTORE:
                    ((PendingPurchaseCallback) activity).onRestoreClicked();
                    break;
                case ACTION_CANCEL:
                    ((PendingPurchaseCallback) activity).onCancelClicked();
                    break;
            }
        }
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new GuidedActionsStylist() {
            @Override
            public void onBindViewHolder(ViewHolder holder, GuidedAction action) {
                super.onBindViewHolder(holder, action);
                // Forces the description view fully opaque after the default binding.
                holder.getDescriptionView().setAlpha(1);
            }

            @Override
            public void onAnimateItemFocused(ViewHolder holder, boolean focused) {
                // Replaces the default focus animation: the item view is only marked selected
                // while focused and unselected otherwise.
                holder.itemView.setSelected(focused);
            }
        };
    }
}
