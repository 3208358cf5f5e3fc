/*
 * Shows a leanback guided step that asks the user to confirm their age before a video plays, with
 * Yes and No actions handed to a ConfirmAgeController. The video travels in the fragment
 * arguments, wrapped with Parceler. onCreate injects dependencies, unwraps the video and builds
 * the controller. onStart attaches the navigator and starts the controller, onStop stops it and
 * detaches the navigator, and onDestroy disposes it. The Guidance object holds only nulls; the
 * title, description and age label come from an anonymous ConfirmAgeRestrictionsStylist that reads
 * the video.
 */
package net.obretro.parentalcontrol.atv.restrictions;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import net.obretro.commons.views.atv.GuidedStepHelper;
import net.obretro.model.CompactVideo;
import net.obretro.parentalcontrol.atv.CustomGuidedActionsStylist;
import net.obretro.parentalcontrol.atv.R;
import net.obretro.parentalcontrol.restrictions.AgeRestrictionNavigator;
import net.obretro.parentalcontrol.restrictions.ConfirmAgeController;

import org.parceler.Parcels;

public class ConfirmAgeFragment extends GuidedStepSupportFragment {
    public static final String TAG = ConfirmAgeFragment.class.getName();

    /**
     * Argument key for the Parceler-wrapped video: newInstance writes it and onCreate reads it
     * back.
     */
    private static final String EXTRA_VIDEO = "extra_video";

    /**
     * Action ids that onGuidedActionClicked switches on after casting the long id to int, so they
     * must stay distinct.
     */
    private static final int ACTION_CONFIRM = 1;
    private static final int ACTION_CANCEL = 2;

    @Inject
    AgeRestrictionNavigator navigator;

    @Inject
    ConfirmAgeController.Factory factory;

    /**
     * Created in onCreate, so onStart, onStop, onDestroy and the click handler all rely on
     * onCreate having run first.
     */
    private ConfirmAgeController controller;

    private CompactVideo video;

    /**
     * Puts the video in the arguments Bundle rather than a field, so the fragment can rebuild it
     * in onCreate after the system recreates it.
     */
    public static ConfirmAgeFragment newInstance(CompactVideo video) {
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_VIDEO, Parcels.wrap(video));

        ConfirmAgeFragment fragment = new ConfirmAgeFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @NonNull
    @Override
    public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
        return new GuidanceStylist.Guidance(null, null, null, null);
    }

    @Override
    public GuidanceStylist onCreateGuidanceStylist() {
        return new ConfirmAgeRestrictionsStylist() {

            @Override
            protected String getAgeRestrictions() {
                // The video field is read only when the stylist builds its view, not when the
                // stylist object is created.
                return video.getAgeRestrictionString();
            }

            @Override
            protected String getTitle() {
                return video.getTitle();
            }

            @Override
            protected String getDescription() {
                return getString(R.string.parental_control_tv__restrictions_confirm_age_description);
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the factory call below, because the factory field is filled
        // here.
        AndroidSupportInjection.inject(this);

        Bundle extras = getArguments();
        // Without arguments the video stays null, and the controller is created with null.
        if (extras != null) {
            video = (CompactVideo) Parcels.unwrap(extras.getParcelable(EXTRA_VIDEO));
        }

        this.controller = factory.createController(video);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The navigator is attached before start, so the controller can already navigate once it
        // starts.
        controller.setNavigator(navigator);
        controller.start();
    }

    @Override
    public GuidedActionsStylist onCreateActionsStylist() {
        return new CustomGuidedActionsStylist();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the guided-step views already exist when their padding is adjusted.
        GuidedStepHelper.fixGuidedActionsContainerPadding(view);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Detaching the navigator on stop keeps the controller from navigating while the fragment
        // is not visible; onStart is what attaches it again.
        controller.stop();
        controller.setNavigator(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose on every destroy; a recreated fragment builds its own controller in onCreate.
        controller.dispose();
    }

    @Override
    public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
        super.onCreateActions(actions, savedInstanceState);

        // The hosting activity serves as the Context for building the actions and resolving their
        // titles.
        FragmentActivity activity = getActivity();
        actions.add(createAction(activity, ACTION_CONFIRM, R.string.parental_control_tv__action_yes));
        actions.add(createAction(activity, ACTION_CANCEL, R.string.parental_control_tv__action_no));
    }

    @Override
    public void onGuidedActionClicked(GuidedAction action) {
        super.onGuidedActionClicked(action);

        // An id that matches neither constant is ignored.
        switch ((int) action.getId()) {
            case ACTION_CONFIRM:
                controller.onProceedClick();
                break;
            case ACTION_CANCEL:
                controller.onCancelClick();
                break;
        }
    }

    /**
     * Builds an action that carries only an id and a localized title.
     */
    private static GuidedAction createAction(Context context, long id, int titleResId) {
        return new GuidedAction.Builder(context)
                .id(id)
                .title(context.getString(titleResId))
                .build();
    }

    /**
     * Pops the top back-stack entry synchronously; getActivity is used directly, so this must only
     * be called while attached.
     */
    public void close() {
        getActivity().getSupportFragmentManager().popBackStackImmediate();
    }
}
