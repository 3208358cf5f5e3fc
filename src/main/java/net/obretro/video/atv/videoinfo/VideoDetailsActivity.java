/*
 * Android TV screen that hosts video details inside a single holder view. Callers build it through
 * show or createIntent, which pack the video, an entrance-transition flag and a keep-background
 * flag into the intent. onCreate injects dependencies, adds the details fragment on first creation
 * and binds a root controller with the activity as both its view and its navigator. The controller
 * is started in onStart, or after the entrance transition ends when one is awaited. It is stopped
 * in onStop and disposed only when the activity finishes. Navigator callbacks swap the age check,
 * the PIN check or the details fragment into the holder.
 */
package net.obretro.video.atv.videoinfo;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.catalogue.atv.ContainerActivity;
import net.obretro.commons.views.atv.BackgroundController;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.CompactVideo;
import net.obretro.navigation.SceneTransitionData;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmAgeFragment;
import net.obretro.parentalcontrol.atv.restrictions.ConfirmPinCodeAuthFragment;
import net.obretro.parentalcontrol.restrictions.VideoInfoInnerNavigator;
import net.obretro.video.VideoInfoRootController;
import net.obretro.video.VideoInfoRootView;
import net.obretro.video.atv.R;
import net.obretro.video.videoinfo.PinRestrictedVideoHolder;

import org.parceler.Parcels;

public class VideoDetailsActivity extends ContainerActivity
        implements VideoInfoRootView, VideoInfoInnerNavigator {

    public static final String EXTRA_VIDEO = "extra_video";
    public static final String EXTRA_SHARED_ELEMENT = "extra_hero";
    public static final String EXTRA_IS_ENTRANCE_TRANSITION_ENABLED = "extra_is_entrance_transition_enabled";
    /**
     * True when the intent was built from inside another VideoDetailsActivity.
     */
    private static final String EXTRA_KEEP_BACKGROUND = "extra_keep_background";

    @Inject
    VideoInfoRootController.Factory controllerFactory;
    @Inject
    BackgroundController backgroundController;

    private VideoInfoRootController controller;

    public static void show(Context context, CompactVideo video) {
        context.startActivity(createIntent(context, video, false));
    }

    /**
     * With transition data, the shared element animates into the new screen and the
     * entrance-transition flag is set. Without it, the launch falls back to a plain start with the
     * flag off.
     */
    public static void show(Activity activity, CompactVideo video, SceneTransitionData transitionData) {
        if (transitionData != null) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(
                    activity,
                    transitionData.getSharedElementView(),
                    transitionData.getSharedElementName()
            );

            activity.startActivity(createIntent(activity, video, true), options.toBundle());
        } else {
            show(activity, video);
        }
    }

    public static Intent createIntent(Context context, CompactVideo video,
                                      boolean isEntranceTransitionEnabled) {
        // For example, opening a related video from an existing details screen sets this to true,
        // while a launch from the catalogue sets it to false.
        boolean keepBackground = context instanceof VideoDetailsActivity;

        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra(EXTRA_VIDEO, Parcels.wrap(video));
        intent.putExtra(EXTRA_IS_ENTRANCE_TRANSITION_ENABLED, isEntranceTransitionEnabled);
        intent.putExtra(EXTRA_KEEP_BACKGROUND, keepBackground);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection fills controllerFactory and backgroundController, so it must run before either
        // field is used below.
        AndroidInjection.inject(this);

        backgroundController.attach(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.video_atv__activity_container);

        CompactVideo video = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_VIDEO));
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a duplicate. An empty video adds nothing here, and proceedToVideoInfo may add the
        // fragment later.
        if (savedInstanceState == null && !video.isEmpty()) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.holder, VideoDetailsFragment.newInstance(video),
                            VideoDetailsFragment.class.getName())
                    .commit();
        }

        // A new controller is created on every onCreate, including recreation, and it receives the
        // video from the intent.
        controller = controllerFactory.createController(video);
        controller.bindView(this);
        controller.setNavigator(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // When an entrance transition is awaited, start is deferred to onEntranceTransitionEnded
        // so loading does not begin mid-animation.
        if (!awaitEntranceTransition()) {
            controller.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        controller.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        controller.unbindView();

        // On a configuration change only the view is unbound. Disposal and clearing the navigator
        // happen only when the activity is really ending.
        if (isFinishing()) {
            controller.dispose();
            controller.setNavigator(null);
        }
    }

    @Override
    protected boolean isEntranceTransitionEnabled() {
        return getIntent().getBooleanExtra(EXTRA_IS_ENTRANCE_TRANSITION_ENABLED, false);
    }

    @Override
    protected void onEntranceTransitionEnded() {
        super.onEntranceTransitionEnded();
        // controller is assigned in onCreate; this check skips the start if it is not set yet.
        if (controller != null) {
            controller.start();
        }
    }

    @Override
    public void setError(ErrorInfo errorInfo) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showAgeRestriction(CompactVideo video) {
        // The back stack entry lets back return to the previous fragment in the holder.
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(ConfirmAgeFragment.TAG)
                .replace(R.id.holder, ConfirmAgeFragment.newInstance(video))
                .commit();
    }

    @Override
    public void showParentalControl(CompactVideo video, String pin) {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(ConfirmPinCodeAuthFragment.TAG)
                .replace(R.id.holder, ConfirmPinCodeAuthFragment.newInstance(
                        new PinRestrictedVideoHolder(video, getString(R.string.parental_control_tv__restrictions_enter_pin)),
                        pin))
                .commit();
    }

    @Override
    public void showVideoInfoAfterCheck(CompactVideo video) {
    }

    @Override
    public void proceedToVideoInfo(CompactVideo video) {
        // The intent's original video decides whether a details fragment already exists: onCreate
        // added one only for a non-empty video.
        CompactVideo current = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_VIDEO));

        // The details fragment is added only when the activity was opened with an empty video and
        // the check has since produced a real one. Otherwise the fragment from onCreate is kept.
        if (current.isEmpty() && !video.isEmpty()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.holder, VideoDetailsFragment.newInstance(video),
                            VideoDetailsFragment.class.getName())
                    .commit();
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // The controller gets the first chance to consume back. The activity's default back
        // handling runs only when the controller returns false.
        if (controller.onBackPressed()) return;
        super.onBackPressed();
    }
}
