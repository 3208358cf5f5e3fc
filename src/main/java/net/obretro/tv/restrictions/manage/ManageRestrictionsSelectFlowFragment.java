/*
 * Builds the parental-controls menu in two variants returned by active() and inactive(). The
 * active variant offers edit and disable, and the inactive variant offers activate. Each variant
 * uses a guidance stylist that writes its state text into the parental_controls_guidance layout. A
 * click is mapped by action id to the matching controller method that starts a flow.
 */
package net.obretro.tv.restrictions.manage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v17.leanback.app.GuidedStepFragment;
import android.support.v17.leanback.widget.GuidanceStylist;
import android.support.v17.leanback.widget.GuidedAction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import net.obretro.tv.R;
import net.obretro.tv.fragments.BaseGuidedStepFragment;

public abstract class ManageRestrictionsSelectFlowFragment extends BaseGuidedStepFragment {

    /**
     * These values are used as GuidedAction ids, and the click handler casts the id back to int to
     * match them.
     */
    private static final int ACTION_ACTIVATE = 1;
    private static final int ACTION_EDIT     = 2;
    private static final int ACTION_DISABLE  = 3;

    private ManageRestrictionsController  controller;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast requires a ManageRestrictionsActivity host, which owns the shared controller.
        controller = ((ManageRestrictionsActivity) getActivity()).controller();
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);

        // Ids other than these three, such as any action the base class adds, are ignored here.
        switch ((int) action.getId()) {
            case ACTION_ACTIVATE: controller.startActivateParentalControls(); break;
            case ACTION_EDIT: controller.startEditParentalControlsFlow(); break;
            case ACTION_DISABLE: controller.startDisableParentalControlsFlow(); break;
        }
    }

    /**
     * Resolves the title string right away with the given context, so the context must be
     * available, as it is when actions are created.
     */
    private static GuidedAction createAction(Context context, long id, @StringRes int title) {
        return new GuidedAction.Builder(context)
                .id(id)
                .title(context.getString(title))
                .build();
    }

    /**
     * Menu for controls that are on; inactive() returns the one for controls that are off.
     */
    public static GuidedStepFragment active() {
        return new ManageActiveParentalControlsFragment();
    }

    public static GuidedStepFragment inactive() {
        return new ManageInactiveParentalControlsFragment();
    }

    /**
     * Guidance stylist with a configurable layout that also sets a state label after the base view
     * is inflated.
     */
    private static class ParentalControlsGuidanceStylist extends GuidanceStylist {

        private final int layoutResId;
        @StringRes private final int  stateTextResId;

        /**
         * Uses the default parental-controls guidance layout.
         */
        public ParentalControlsGuidanceStylist(@StringRes int stateTextResId) {
            this(R.layout.parental_controls_guidance, stateTextResId);
        }

        public ParentalControlsGuidanceStylist(@LayoutRes int layoutResId, @StringRes int stateTextResId) {
            this.layoutResId  = layoutResId;
            this.stateTextResId = stateTextResId;
        }

        @Override
        public int onProvideLayoutId() {
            return layoutResId;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
            View view = super.onCreateView(inflater, container, guidance);

            // The layout must contain a TextView with this id; the cast and setText depend on it.
            TextView enabledView = (TextView) view.findViewById(R.id.parental_controls_state);
            enabledView.setText(stateTextResId);

            return view;
        }
    }

    public static class ManageActiveParentalControlsFragment extends ManageRestrictionsSelectFlowFragment {

        @Override
        public GuidanceStylist onCreateGuidanceStylist() {
            return new ParentalControlsGuidanceStylist(R.string.restrictions_enabled_state);
        }

        @Override
        public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
            // super runs first, so any base actions come before edit and disable.
            super.onCreateActions(actions, savedInstanceState);

            Context context = getActivity();
            actions.add(createAction(context, ACTION_EDIT, R.string.restrictions_edit_action));
            actions.add(createAction(context, ACTION_DISABLE, R.string.restrictions_disable_action));
        }
    }

    public static class ManageInactiveParentalControlsFragment extends ManageRestrictionsSelectFlowFragment {

        @Override
        public GuidanceStylist onCreateGuidanceStylist() {
            return new ParentalControlsGuidanceStylist(R.string.restrictions_disabled_state);
        }

        @Override
        public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
            // super runs first, so any base actions come before activate.
            super.onCreateActions(actions, savedInstanceState);

            actions.add(createAction(getActivity(), ACTION_ACTIVATE, R.string.restrictions_activate_action));
        }
    }
}
