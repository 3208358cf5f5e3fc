/*
 * Shows a full-screen list of playback setting variants for one track type and returns the chosen
 * variant to the caller. showPlaybackSettings packs the track type ordinal, the title resource and
 * the variants into the intent. The nested fragment reads them in onAttach, builds one checkable
 * action per variant and, on a click, sets the activity result and finishes. While alive, the
 * activity also listens to playback state changes and closes itself when playback completes; it
 * disposes that subscription in onDestroy.
 */
package net.obretro.player.atv.vod.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.GuidedStepSupportFragment;
import androidx.leanback.widget.GuidanceStylist;
import androidx.leanback.widget.GuidedAction;
import androidx.leanback.widget.GuidedActionsStylist;

import dagger.android.AndroidInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.obretro.api.PlaybackStateManager;
import net.obretro.model.player.TrackType;
import net.obretro.player.PlaybackSettingsVariant;
import net.obretro.player.atv.vod.R;

public class AtvPlaybackSettingsActivity extends FragmentActivity {

    /**
     * Result extras: the chosen variant, and the track type ordinal echoed back so the caller
     * knows which track type the result belongs to.
     */
    public static final String EXTRA_SELECTED_VARIANT = "extra_selected_variant";
    public static final String EXTRA_TRACK_TYPE_INDEX = "extra_tract_type_index";

    private static final String EXTRA_TITLE_RES_ID = "extra_title_res_id";
    private static final String EXTRA_VARIANTS = "extra_variants";

    @Inject PlaybackStateManager playbackStateManager;

    private Disposable disposable;

    /**
     * Starts the screen for a result with a scene transition animation. The variants are copied
     * into an ArrayList because the parcelable list extra takes one.
     */
    public static void showPlaybackSettings(FragmentActivity activity, int requestCode, TrackType trackType, int titleResId, List<PlaybackSettingsVariant> variants) {
        Intent intent = new Intent(activity, AtvPlaybackSettingsActivity.class);
        intent.putExtra(EXTRA_TRACK_TYPE_INDEX, trackType.ordinal());
        intent.putExtra(EXTRA_TITLE_RES_ID, titleResId);
        intent.putParcelableArrayListExtra(EXTRA_VARIANTS, new ArrayList<>(variants));
        ActivityOptionsCompat optionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
        activity.startActivityForResult(intent, requestCode, optionsCompat.toBundle());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so playbackStateManager is set before observePlaybackStateChanges
        // reads it.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on first creation to avoid a second copy.
        if (savedInstanceState == null) {
            GuidedStepSupportFragment.addAsRoot(this, new AtvPlaybackSettingsFragment(), android.R.id.content);
        }

        observePlaybackStateChanges();
    }

    private void observePlaybackStateChanges() {
        // Subscribes on the io scheduler and delivers on the main thread, where finishing the
        // activity has to happen. Only the COMPLETED state triggers any action.
        disposable = playbackStateManager.getPlaybackChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(playbackStateInfo -> {
                    if (playbackStateInfo.getState() == PlaybackStateManager.PlaybackState.COMPLETED) {
                        onPlaybackCompleted();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the subscription so a later completion no longer reaches this destroyed activity.
        disposable.dispose();
    }

    private void onPlaybackCompleted() {
        finishAfterTransition();
    }

    /**
     * Guided-step screen with one radio-style action per variant. Each action id is the variant's
     * index, which onGuidedActionClicked uses to look the variant back up.
     */
    public static class AtvPlaybackSettingsFragment extends GuidedStepSupportFragment {

        /**
         * A shared check set id makes the actions mutually exclusive, so checking one unchecks the
         * others.
         */
        private static final int OPTION_CHECK_SET_ID = 10;

        private int trackTypeIndex;
        private int titleResId;
        private List<PlaybackSettingsVariant> variants;

        /**
         * Index of the variant that was selected when the screen opened. It stays 0 if no variant
         * is marked selected, and if several are marked, the last one wins.
         */
        private int initialSelection;

        @Override
        public void onAttach(Context context) {
            super.onAttach(context);

            // Arguments come from the hosting activity's intent, not from fragment arguments. A
            // missing track type falls back to index 0.
            Bundle args = getActivity().getIntent().getExtras();
            trackTypeIndex = args.getInt(EXTRA_TRACK_TYPE_INDEX, 0);
            titleResId = args.getInt(EXTRA_TITLE_RES_ID);
            variants = args.getParcelableArrayList(EXTRA_VARIANTS);
        }

        @Override
        public void onPause() {
            super.onPause();

            Activity activity = getActivity();
            // Leaving the screen other than by a click, for example when it is covered or the app
            // moves to the background, counts as a cancel and closes the activity. The isFinishing
            // check skips this when a click has already finished the activity, so the click's
            // result is kept.
            if (!activity.isFinishing()) {
                activity.setResult(RESULT_CANCELED);
                activity.finishAfterTransition();
            }
        }

        @NonNull
        @Override
        public GuidedActionsStylist onCreateActionsStylist() {
            return new AtvCheckableActionStylist();
        }

        @Override
        public int onProvideTheme() {
            return R.style.Theme_Obretro_Atv_GuidedStep;
        }

        @NonNull
        @Override
        public GuidanceStylist.Guidance onCreateGuidance(Bundle savedInstanceState) {
            String title = getString(titleResId);
            return new GuidanceStylist.Guidance(title, null, null, null);
        }

        @Override
        public void onCreateActions(@NonNull List<GuidedAction> actions, Bundle savedInstanceState) {
            Context context = getActivity();
            for (int i = 0; i < variants.size(); i++) {
                PlaybackSettingsVariant variant = variants.get(i);
                if (variant.isSelected()) {
                    initialSelection = i;
                }
                String title = variant.getTitle();
                GuidedAction action = new GuidedAction.Builder(context)
                        .id(i).title(title).description(variant.getSubtitle())
                        .checkSetId(OPTION_CHECK_SET_ID)
                        .checked(variant.isSelected())
                        .build();
                actions.add(action);
            }
        }

        @Override
        public void onGuidedActionClicked(GuidedAction action) {
            Activity activity = getActivity();
            int selectedIndex = (int) action.getId();
            // Choosing the variant that was already selected reports RESULT_CANCELED because
            // nothing changed. When no variant was initially selected, clicking the first entry
            // also cancels, because initialSelection is 0.
            if (selectedIndex == initialSelection) {
                activity.setResult(RESULT_CANCELED);
            } else {
                PlaybackSettingsVariant variant = variants.get(selectedIndex);
                Intent data = new Intent();
                data.putExtra(EXTRA_TRACK_TYPE_INDEX, trackTypeIndex);
                data.putExtra(EXTRA_SELECTED_VARIANT, variant);
                activity.setResult(RESULT_OK, data);
            }
            activity.finishAfterTransition();
        }
    }
}
