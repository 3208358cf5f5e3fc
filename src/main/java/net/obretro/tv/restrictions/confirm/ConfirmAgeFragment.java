/*
 * Yes/no age question step, added by ConfirmAgeActivity.showAgeConfirmation when no PIN is
 * required. The video comes from the fragment arguments and is read in onAttach; the guidance area
 * is drawn by a ConfirmAgeRestrictionsStylist subclass filled from that video. The two actions
 * forward to the activity's shared ConfirmAgeController, fetched in onActivityCreated: Yes to
 * onAgeConfirmationSuccess and No to onAgeConfirmationCancel.
 */
package net.obretro.tv.restrictions.confirm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v17.leanback.widget.GuidanceStylist;
import android.support.v17.leanback.widget.GuidedAction;

import java.util.List;

import net.obretro.model2.CompactVideo;
import net.obretro.tv.R;
import net.obretro.tv.fragments.BaseGuidedStepFragment;

import org.parceler.Parcels;

public class ConfirmAgeFragment extends BaseGuidedStepFragment {

    private static final String EXTRA_VIDEO = "extra_video";

    /**
     * The video travels in the arguments bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static ConfirmAgeFragment newInstance(CompactVideo video) {
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_VIDEO, Parcels.wrap(video));

        ConfirmAgeFragment fragment = new ConfirmAgeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private static final int ACTION_CONFIRM = 1;
    private static final int ACTION_CANCEL = 2;

    private ConfirmAgeController controller;

    private CompactVideo video;

    public ConfirmAgeFragment() {
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        // Every guidance field is null; the stylist below supplies title, description and age text
        // from the video instead.
        return new GuidanceStylist.Guidance(null, null, null, null);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new ConfirmAgeRestrictionsStylist() {

            @Override
            protected String getAgeRestrictions() {
                return video.getAgeRestrictionString();
            }

            @Override
            protected String getTitle() {
                return video.getTitle();
            }

            @Override
            protected String getDescription() {
                return getString(R.string.restrictions_confirm_age_description);
            }
        };
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read on attach so the field is set before the stylist's getters are called while the
        // view is built.
        video = Parcels.unwrap(getArguments().getParcelable(EXTRA_VIDEO));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The cast ties this fragment to ConfirmAgeActivity; any other host throws
        // ClassCastException here.
        controller = ((ConfirmAgeActivity) getActivity()).controller();
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        super.onCreateActions(actions, savedInstanceState);

        Context context = getActivity();
        actions.add(createAction(context, ACTION_CONFIRM, R.string.action_yes));
        actions.add(createAction(context, ACTION_CANCEL, R.string.action_no));
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);

        // Action ids are longs narrowed to int to match ACTION_CONFIRM (1) and ACTION_CANCEL (2);
        // any other id is ignored.
        switch ((int) action.getId()) {
            case ACTION_CONFIRM:
                controller.onAgeConfirmationSuccess();
                break;
            case ACTION_CANCEL:
                controller.onAgeConfirmationCancel();
                break;
        }
    }

    /**
     * Builds an action carrying the given id, used by onGuidedActionClicked to tell the two
     * buttons apart, and a title resolved from a string resource.
     */
    private static GuidedAction createAction(Context context, long id, @StringRes int title) {
        return new GuidedAction.Builder(context)
                .id(id)
                .title(context.getString(title))
                .build();
    }
}
