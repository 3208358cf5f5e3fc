/*
 * Lets the user choose one age limit from a list passed in the arguments, shown as a radio-style
 * set of checkable guided actions. newInstance wraps the list with Parceler into the Bundle,
 * onAttach unwraps it, and onCreate injects and looks up the controller. onCreateActions builds
 * one action per limit, using the limit's list index as the action id and its isSelected flag as
 * the initial check. A click maps that id back to the limit and hands it to the controller.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.model.AgeLimit;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.atv.RestrictionsGuidanceStylist;

import org.parceler.Parcels;

public class SelectAgeFragment extends GuidedStepSupportFragment {

    /**
     * Every action gets the same non-zero check-set id, which makes them one single-choice group
     * in which checking one unchecks the others.
     */
    private static final int OPTION_CHECK_SET_ID = 10;

    public static SelectAgeFragment newInstance(List<SelectableAgeLimit> limits) {

        Bundle args = new Bundle();
        args.putParcelable(EXTRA_LIMITS, Parcels.wrap(limits));

        SelectAgeFragment fragment = new SelectAgeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static final String EXTRA_LIMITS = "extra_limits";

    @Inject
    ControllerStorage controllerStorage;
    ManageRestrictionsController controller;

    private List<SelectableAgeLimit> limits;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AndroidSupportInjection.inject(this);
        controller = controllerStorage.get(ManageRestrictionsController.NAME);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // onAttach runs before onCreate and onCreateActions, so limits is set before the actions
        // are built from it.
        limits = Parcels.unwrap(getArguments().getParcelable(EXTRA_LIMITS));
    }

    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // All guidance fields are null; the visible texts come from the getTitle and
        // getDescription overrides of the stylist below.
        return new GuidanceStylist.Guidance(null, null, null, null);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new RestrictionsGuidanceStylist() {
            @Override
            protected String getTitle() {
                return getString(R.string.parental_control_tv__select_age_guidance_title);
            }

            @Override
            protected String getDescription() {
                return getString(R.string.parental_control_tv__select_age_guidance_description);
            }
        };
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new CheckableActionStylist();
    }

    @Override
    public void onCreateActions(List<GuidedAction> actions, Bundle savedInstanceState) {
        Context context = getActivity();
        for (int i = 0; i < limits.size(); i++) {
            SelectableAgeLimit limit = limits.get(i);
            // The id is the index i, so for example the third limit gets id 2, which
            // onGuidedActionClicked uses to index back into the same limits list.
            GuidedAction action = new GuidedAction.Builder(context)
                    .id(i)
                    .title(prepareTitle(limit))
                    .checkSetId(OPTION_CHECK_SET_ID)
                    .checked(limit.isSelected())
                    .build();

            actions.add(action);
        }
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // The id is the list index set in onCreateActions, so this returns the SelectableAgeLimit
        // the clicked action was built from.
        AgeLimit limit = limits.get((int) action.getId());
        controller.onAgeLimitSelected(limit);
    }

    /**
     * Only the first character is upper-cased, so "teen" becomes "Teen"; a null or empty title
     * passes TextUtils.isEmpty and is returned unchanged.
     */
    private static String prepareTitle(AgeLimit limit) {
        String title = limit.getTitle();
        if (!TextUtils.isEmpty(title)) {
            char firstChar = title.charAt(0);
            return Character.toUpperCase(firstChar) + title.substring(1);
        } else {
            return title;
        }
    }
}
