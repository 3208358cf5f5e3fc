/*
 * Shows a full-screen list of playback options, one row per descriptor, and returns the picked
 * option's tag to the caller as an activity result. The activity unwraps a Parceler-wrapped
 * request from its start intent and passes it to a GuidedStepFragment as arguments. It also
 * watches the injected playback state stream and closes itself when playback completes. Clicking a
 * row returns RESULT_OK with a wrapped response only when that row differs from the one first
 * marked selected. Clicking the same row, or the fragment pausing while the activity is not
 * finishing, returns RESULT_CANCELED.
 */
package net.obretro.tv.player.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v17.leanback.app.GuidedStepFragment;
import android.support.v17.leanback.widget.GuidanceStylist;
import android.support.v17.leanback.widget.GuidedAction;
import android.support.v17.leanback.widget.GuidedActionsStylist;

import java.util.List;

import javax.inject.Inject;

import net.obretro.player2.TrackType;
import net.obretro.player2.settings.PlaybackSettingsDescriptor;
import net.obretro.tv.ObretroTvApp;
import net.obretro.tv.R;
import net.obretro.tv.activities.BaseTvActivity;
import net.obretro.tv.dagger.AppComponent;
import net.obretro.tv.player.PlaybackStateManager;
import net.obretro.tv.utils.CheckableActionStylist;

import org.parceler.Parcels;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PlaybackSettingsActivity extends BaseTvActivity {

    /**
     * The caller puts the wrapped request under the first key, and reads the wrapped response from
     * the result intent under the second.
     */
    public static final String EXTRA_CHANGE_REQUEST = "extra_change_request";
    public static final String EXTRA_CHANGE_RESPONSE = "extra_change_response";

    private Subscription subscription;

    @Inject
    PlaybackStateManager playbackStateManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before observePlaybackStateChanges, which reads playbackStateManager.
        // If it ran later, that field would still be null.
        setupComponent();

        // On recreation the fragment manager restores the existing fragment, so the fragment is
        // only added on the first creation.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            PlaybackSettingsChangeRequest request = Parcels.unwrap(intent.getParcelableExtra(EXTRA_CHANGE_REQUEST));

            GuidedStepFragment fragment = PlaybackSettingsFragment.newInstance(request);
            GuidedStepFragment.addAsRoot(this, fragment, android.R.id.content);
        }

        // This subscribes on every creation, including recreation, and each subscription is
        // matched by the unsubscribe in onDestroy.
        observePlaybackStateChanges();
    }

    private void setupComponent() {
        AppComponent appComponent = ((ObretroTvApp) getApplication()).component();
        appComponent.inject(this);
    }

    private void observePlaybackStateChanges() {
        // Subscription work runs on the io scheduler, but events arrive on the main thread because
        // the callback finishes the activity. Only COMPLETED is acted on, and every other state
        // change is ignored.
        subscription = playbackStateManager.getPlaybackChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PlaybackStateManager.PlaybackStateChange>() {
                    @Override
                    public void call(PlaybackStateManager.PlaybackStateChange change) {
                        if(change.getState() == PlaybackStateManager.PlaybackState.COMPLETED) {
                            onPlaybackCompleted();
                        }
                    }
                });
    }

    private void onPlaybackCompleted() {
        finishAfterTransition();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing the subscription stops the stream from holding the anonymous callback, and
        // through that callback the activity itself.
        subscription.unsubscribe();
    }

    public static class PlaybackSettingsFragment extends GuidedStepFragment {

        /**
         * Because all rows share one non-zero check set id, they act as radio buttons: checking
         * one row unchecks the others.
         */
        private static final int OPTION_CHECK_SET_ID = 10;

        private PlaybackSettingsChangeRequest request;
        /**
         * Index of the descriptor marked selected. It stays 0 if none is marked, and if several
         * are marked the last one wins.
         */
        private int initialSelection;

        public static PlaybackSettingsFragment newInstance(PlaybackSettingsChangeRequest request) {
            Bundle arguments = new Bundle();
            arguments.putParcelable("extra_request", Parcels.wrap(request));

            PlaybackSettingsFragment fragment = new PlaybackSettingsFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            // The request is rebuilt from the arguments set in newInstance, which, unlike a plain
            // field, are kept when the fragment is recreated.
            this.request = Parcels.unwrap(getArguments().getParcelable("extra_request"));
        }

        @Override
        public void onPause() {
            super.onPause();

            // override default animation and force to 'finish' (like backward transition)
            Activity activity = getActivity();
            // Whenever the fragment pauses while the activity is not already finishing, such as
            // when the user leaves, the screen ends with RESULT_CANCELED.
            if(!activity.isFinishing()) {
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finishAfterTransition();
            }
        }

        @Override
        public GuidedActionsStylist onCreateActionsStylist() {
            return new CheckableActionStylist();
        }

        @Override
        public int onProvideTheme() {
            return R.style.Theme_Obretro_Leanback_GuidedStep;
        }

        @NonNull
        @Override
        public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
            // Only the request's title is shown; the description, breadcrumb and icon are left
            // empty.
            return new GuidanceStylist.Guidance(request.getTitle(), null, null, null);
        }

        @Override
        public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
            List<PlaybackSettingsDescriptor> variants = request.getDescriptors();

            Context context = getActivity();
            // Each action id is the descriptor's index in the list, which onGuidedActionClicked
            // uses to look the descriptor up again. The list order must therefore not change
            // between the two calls.
            for(int i = 0; i < variants.size(); i++) {
                PlaybackSettingsDescriptor variant = variants.get(i);
                if(variant.isSelected) {
                    initialSelection = i;
                }

                String title = variant.title;
                GuidedAction action = new GuidedAction.Builder(context)
                        .id(i)
                        .title(title)
                        .checkSetId(OPTION_CHECK_SET_ID)
                        .checked(variant.isSelected)
                        .build();
                actions.add(action);
            }
        }

        @Override
        public void onGuidedActionClicked(GuidedAction action) {
            Activity activity = getActivity();

            // For example, with three descriptors and the second one selected, initialSelection is
            // 1. Clicking row 1 then cancels, while clicking row 2 returns the tag of descriptor
            // 2.
            int selectedIndex = (int) action.getId();
            if(selectedIndex == initialSelection) {
                // do not apply similar option
                activity.setResult(Activity.RESULT_CANCELED);
            } else {
                TrackType trackType = request.getTrackType();
                PlaybackSettingsDescriptor selectedVariant = request.getDescriptors().get(selectedIndex);
                // Only the request's track type and the chosen descriptor's tag go back to the
                // caller, not the whole descriptor.
                PlaybackSettingsChangeResponse response = new PlaybackSettingsChangeResponse(trackType, selectedVariant.tag);

                Intent result = new Intent();
                result.putExtra(EXTRA_CHANGE_RESPONSE, Parcels.wrap(response));
                activity.setResult(Activity.RESULT_OK, result);
            }

            // hide activity with transition
            activity.finishAfterTransition();
        }
    }
}
