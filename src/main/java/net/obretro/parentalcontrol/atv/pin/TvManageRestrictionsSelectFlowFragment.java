/*
 * Builds the guided-step screen that lets the user pick a parental-control action. The abstract
 * base looks up the shared ManageRestrictionsController in onCreate and forwards clicks to it by
 * action id. Two nested subclasses, returned by active and inactive, supply the state text and the
 * actions: edit and disable when controls are active, activate when inactive. A private guidance
 * stylist inflates a custom layout and fills its state label.
 */
package net.obretro.parentalcontrol.atv.pin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import net.obretro.parentalcontrol.atv.manage.ManageRestrictionsController;

public abstract class TvManageRestrictionsSelectFlowFragment extends GuidedStepSupportFragment {

    /**
     * Injected in onCreate after super.onCreate; controller is looked up from it right after, so
     * both are null until then.
     */
    @Inject
    ControllerStorage controllerStorage;
    /**
     * Not created here: the same controller instance is fetched by name, so this screen drives
     * whatever flow that stored controller is running.
     */
    ManageRestrictionsController controller;

    /**
     * Both factories hide the concrete subclasses behind the GuidedStepSupportFragment type the
     * activity adds.
     */
    public static GuidedStepSupportFragment active() {
        return new ManageActiveParentalControlsFragment();
    }

    public static GuidedStepSupportFragment inactive() {
        return new ManageInactiveParentalControlsFragment();
    }

    /**
     * These ids are stored on each GuidedAction by createAction and matched again in
     * onGuidedActionClicked, so they must stay distinct.
     */
    private static final int ACTION_ACTIVATE = 1;
    private static final int ACTION_EDIT = 2;
    private static final int ACTION_DISABLE = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidSupportInjection.inject(this);

        // The stored object must be a ManageRestrictionsController, or this cast throws
        // ClassCastException.
        controller = (ManageRestrictionsController) controllerStorage.get(ManageRestrictionsController.NAME);
    }

    @Override
    public int onProvideTheme() {
        return R.style.TvAppBaseGuidedStep;
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);

        // GuidedAction ids are long; the small constants survive the narrowing cast to int
        // unchanged.
        int actionId = (int) action.getId();
        // An id not listed here falls through with no effect.
        switch (actionId) {
            case ACTION_ACTIVATE: {
                controller.startActivateParentalControls();
                break;
            }

            case ACTION_EDIT: {
                controller.startEditParentalControlsFlow();
                break;
            }

            case ACTION_DISABLE: {
                controller.startDisableParentalControlsFlow();
                break;
            }
        }
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        // Replaces the default actions stylist for every screen built from this class.
        return new CustomGuidedActionsStylist();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the guided-step views already exist when their padding is adjusted.
        GuidedStepHelper.fixGuidedActionsContainerPadding(view);
    }

    /**
     * Returns its layout from onProvideLayoutId, so super.onCreateView inflates that layout; it
     * then writes the state string into the parental_controls_state TextView, which the layout
     * must contain or setText fails with a null view.
     */
    private static class ParentalControlsGuidanceStylist extends GuidanceStylist {

        private final int layoutResId;
        private final int stateTextResId;

        /**
         * Defaults to the parental_control_atv__tv_guidance layout; only the state text varies per
         * subclass.
         */
        public ParentalControlsGuidanceStylist(int stateTextResId) {
            this(R.layout.parental_control_atv__tv_guidance, stateTextResId);
        }

        public ParentalControlsGuidanceStylist(int layoutResId, int stateTextResId) {
            this.layoutResId = layoutResId;
            this.stateTextResId = stateTextResId;
        }

        @Override
        public int onProvideLayoutId() {
            return layoutResId;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Guidance guidance) {
            // The state label can be filled only after super has inflated the view.
            View guidanceView = super.onCreateView(inflater, container, guidance);
            TextView stateView = guidanceView.findViewById(R.id.parental_controls_state);
            stateView.setText(stateTextResId);
            return guidanceView;
        }
    }

    /**
     * Shown when controls are on: guidance says enabled, and the actions are edit then disable, in
     * that list order.
     */
    public static class ManageActiveParentalControlsFragment extends TvManageRestrictionsSelectFlowFragment {

        @Override
        public GuidanceStylist onCreateGuidanceStylist() {
            return new ParentalControlsGuidanceStylist(R.string.parental_control_tv__restrictions_enabled_state);
        }

        @Override
        public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
            super.onCreateActions(actions, savedInstanceState);

            Context context = getActivity();
            actions.add(createAction(context, ACTION_EDIT, R.string.parental_control_tv__restrictions_edit_action));
            actions.add(createAction(context, ACTION_DISABLE, R.string.parental_control_tv__restrictions_disable_action));
        }
    }

    /**
     * Shown when controls are off: guidance says disabled, and activate is the only action.
     */
    public static class ManageInactiveParentalControlsFragment extends TvManageRestrictionsSelectFlowFragment {

        @Override
        public GuidanceStylist onCreateGuidanceStylist() {
            return new ParentalControlsGuidanceStylist(R.string.parental_control_tv__restrictions_disabled_state);
        }

        @Override
        public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
            super.onCreateActions(actions, savedInstanceState);

            Context context = getActivity();
            actions.add(createAction(context, ACTION_ACTIVATE, R.string.parental_control_tv__restrictions_activate_action));
        }
    }

    /**
     * The title is resolved through the given context, so callers pass the hosting activity.
     */
    private static GuidedAction createAction(Context context, long actionId, int titleResId) {
        return new GuidedAction.Builder(context)
                .id(actionId)
                .title(context.getString(titleResId))
                .build();
    }
}
