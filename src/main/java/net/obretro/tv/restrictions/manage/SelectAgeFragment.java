/*
 * Lists the selectable age limits as a single-choice group of checkable actions and passes the
 * clicked limit to the controller. The list arrives wrapped by Parceler in the arguments and is
 * unwrapped on attach. Each action's id is its index in that list, which the click handler uses to
 * find the AgeLimit again. The guidance texts come from string resources through a
 * RestrictionsGuidanceStylist subclass.
 */
package net.obretro.tv.restrictions.manage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v17.leanback.widget.GuidanceStylist;
import android.support.v17.leanback.widget.GuidedAction;
import android.support.v17.leanback.widget.GuidedActionsStylist;
import android.text.TextUtils;

import java.util.List;

import net.obretro.model2.AgeLimit;
import net.obretro.tv.R;
import net.obretro.tv.fragments.BaseGuidedStepFragment;
import net.obretro.tv.restrictions.RestrictionsGuidanceStylist;
import net.obretro.tv.utils.CheckableActionStylist;

import org.parceler.Parcels;

public class SelectAgeFragment extends BaseGuidedStepFragment {

    private static final String EXTRA_LIMITS = "extra_limits";
    /**
     * Putting every action in the same check set makes checking one clear the others.
     */
    private static final int OPTION_CHECK_SET_ID = 10;

    public static SelectAgeFragment newInstance(List<SelectableAgeLimit> limits) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_LIMITS, Parcels.wrap(limits));

        SelectAgeFragment fragment = new SelectAgeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private List<SelectableAgeLimit> limits;
    private ManageRestrictionsController controller;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        Bundle args = getArguments();
        // Unwrapped on attach, so the list exists before onCreateActions and any clicks; arguments
        // must come from newInstance.
        limits = (List<SelectableAgeLimit>) Parcels.unwrap(args.getParcelable(EXTRA_LIMITS));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        controller = ((ManageRestrictionsActivity) getActivity()).controller();
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // Every field is null because the custom stylist below supplies the title and description
        // itself.
        return new GuidanceStylist.Guidance(null, null, null, null);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new RestrictionsGuidanceStylist() {
            @Override
            protected String getTitle() {
                return SelectAgeFragment.this.getString(R.string.select_age_guidance_title);
            }

            @Override
            protected String getDescription() {
                return SelectAgeFragment.this.getString(R.string.select_age_guidance_description);
            }
        };
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new CheckableActionStylist();
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        Context context = getActivity();

        // The list index is used as the action id, and the checked state comes from the
        // controller's preselection (the active limit, or the first entry).
        for (int idx = 0; idx < limits.size(); idx++) {
            SelectableAgeLimit limit = limits.get(idx);

            GuidedAction action = new GuidedAction.Builder(context)
                    .id(idx)
                    .title(prepareTitle(limit))
                    .checkSetId(OPTION_CHECK_SET_ID)
                    .checked(limit.isSelected())
                    .build();

            actions.add(action);
        }
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        // Turns the id back into a list index; this works only because onCreateActions used
        // indexes as ids.
        AgeLimit selectedLimit = limits.get((int) action.getId());
        controller.onAgeLimitSelected(selectedLimit);
    }

    /**
     * Capitalizes only the first character, for example "teen" becomes "Teen"; a null or empty
     * title is returned unchanged.
     */
    private static String prepareTitle(AgeLimit limit) {
        String title = limit.getTitle();
        if (!TextUtils.isEmpty(title)) {
            title = Character.toUpperCase(title.charAt(0))
                    + title.substring(1);
        }

        return title;
    }
}
