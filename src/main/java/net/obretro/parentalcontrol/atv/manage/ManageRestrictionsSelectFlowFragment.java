/*
 * Builds a guided-step screen where the user picks what to do with parental controls, in two
 * variants chosen by the static factories active() and inactive(). The active variant offers edit
 * and disable, and the inactive one offers activate. Each variant supplies a guidance stylist that
 * writes a state text into a custom layout, and adds its actions with fixed ids. The shared base
 * injects ControllerStorage in onCreate, looks up the controller by name, and maps a clicked
 * action's id to the controller method that starts that flow.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.commons.views.atv.GuidedStepHelper;
import net.obretro.parentalcontrol.atv.CustomGuidedActionsStylist;
import net.obretro.parentalcontrol.atv.R;

public abstract class ManageRestrictionsSelectFlowFragment extends GuidedStepSupportFragment {

    /**
     * These values are the GuidedAction ids; onGuidedActionClicked casts the long id back to int
     * and switches on them, so each must stay distinct.
     */
    private static final int ACTION_ACTIVATE = 1;
    private static final int ACTION_EDIT = 2;
    private static final int ACTION_DISABLE = 3;

    public static GuidedStepSupportFragment active() {
        return new ManageActiveParentalControlsFragment();
    }

    public static GuidedStepSupportFragment inactive() {
        return new ManageInactiveParentalControlsFragment();
    }


    /**
     * Set by AndroidSupportInjection in onCreate, after which controller is looked up from it
     * under ManageRestrictionsController.NAME.
     */
    @Inject
    ControllerStorage controllerStorage;
    ManageRestrictionsController controller;

    public ManageRestrictionsSelectFlowFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidSupportInjection.inject(this);
        controller = controllerStorage.get(ManageRestrictionsController.NAME);
    }

    @Override
    public int onProvideTheme() {
        return R.style.TvAppBaseGuidedStep;
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);

        // createAction sets the id as a long; these small constants fit exactly in an int. An id
        // that matches no case falls through and nothing happens.
        int actionId = (int) action.getId();
        switch (actionId) {
            case ACTION_ACTIVATE:
                controller.startActivateParentalControls();
                break;
            case ACTION_EDIT:
                controller.startEditParentalControlsFlow();
                break;
            case ACTION_DISABLE:
                controller.startDisableParentalControlsFlow();
                break;
        }
    }

    @NonNull
    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new CustomGuidedActionsStylist();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GuidedStepHelper.fixGuidedActionsContainerPadding(view);
    }

    /**
     * Builds a plain action with the given id and a title read from resources through the supplied
     * context, which callers take from getActivity().
     */
    private static GuidedAction createAction(Context context, long id, int titleResId) {
        return new GuidedAction.Builder(context)
                .id(id)
                .title(context.getString(titleResId))
                .build();
    }


    /**
     * Variant for enabled restrictions: it shows the enabled state text and lists edit before
     * disable.
     */
    public static class ManageActiveParentalControlsFragment extends ManageRestrictionsSelectFlowFragment{

        public ManageActiveParentalControlsFragment() {
        }

        @Override
        public GuidanceStylist onCreateGuidanceStylist() {
            return new ParentalControlsGuidanceStylist(R.string.parental_control_tv__restrictions_enabled_state);
        }

        @Override
        public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
            // The base call runs first, and this variant's actions are appended after anything it
            // added.
            super.onCreateActions(actions, savedInstanceState);

            Context context = getActivity();
            actions.add(createAction(context, ACTION_EDIT, R.string.parental_control_tv__restrictions_edit_action));
            actions.add(createAction(context, ACTION_DISABLE, R.string.parental_control_tv__restrictions_disable_action));
        }
    }


    /**
     * Variant for disabled restrictions: it shows the disabled state text and offers a single
     * activate action.
     */
    public static class ManageInactiveParentalControlsFragment extends ManageRestrictionsSelectFlowFragment {

        public ManageInactiveParentalControlsFragment() {
        }

        @Override
        public GuidanceStylist onCreateGuidanceStylist() {
            return new ParentalControlsGuidanceStylist(R.string.parental_control_tv__restrictions_disabled_state);
        }

        @Override
        public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
            super.onCreateActions(actions, savedInstanceState);

            Context context = getActivity();
            actions.add(createAction(context, ACTION_ACTIVATE, R.string.parental_control_tv__restrictions_activate_action));
        }
    }

    /**
     * Guidance stylist that swaps in its own layout and writes a fixed state string into the
     * layout's parental_controls_state TextView. The one-argument constructor uses
     * parental_control_atv__guidance as the layout.
     */
    private static class ParentalControlsGuidanceStylist extends GuidanceStylist {

        private final int layoutResId;
        private final int stateTextResId;

        public ParentalControlsGuidanceStylist(int stateTextResId) {
            this(R.layout.parental_control_atv__guidance, stateTextResId);
        }

        public ParentalControlsGuidanceStylist(int layoutResId, int stateTextResId) {
            this.layoutResId = layoutResId;
            this.stateTextResId = stateTextResId;
        }

        @Override
        public int onProvideLayoutId() {
            // The base GuidanceStylist inflates this layout in onCreateView, so the layout has to
            // contain the parental_controls_state TextView that is looked up below.
            return layoutResId;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
            View view = super.onCreateView(inflater, container, guidance);

            // The state text is set after the base stylist has built the view and applied the
            // guidance.
            TextView title = view.findViewById(R.id.parental_controls_state);
            title.setText(stateTextResId);

            return view;
        }
    }
}
