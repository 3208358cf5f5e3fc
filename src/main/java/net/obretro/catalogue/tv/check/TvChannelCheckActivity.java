/*
 * Resolves a channel link into an action. onCreate reads the channel id and optional start time
 * from the intent, gets a fresh TvChannelCheckController from ControllerStorage and binds itself
 * as the view. The controller then drives the screen through showProgress, showError, play and
 * openSubscription. play and openSubscription start the next screen and finish this one. start and
 * stop follow onStart and onStop, and the controller is disposed and removed from storage only
 * when the activity is finishing.
 */
package net.obretro.catalogue.tv.check;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import net.obretro.api.CastStatusFactory;
import net.obretro.catalogue.tv.R;
import net.obretro.commons.controllers.ControllerStorage;
import net.obretro.model.TvChannel;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.player.TvPlaybackParams;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.VideoPlaybackNavigation;
import net.obretro.views.state.StateSwitcher;

/**
 * Entry of the channel and catch-up deep links: checks the channel, then hands over to the TV
 * player or to the channel's subscription and finishes.
 */
public class TvChannelCheckActivity extends FragmentActivity implements TvChannelCheckController.View {

    /**
     * Intent keys: createIntent writes them and onCreate reads them.
     */
    private static final String EXTRA_CHANNEL_ID = "extra_channel_id";
    private static final String EXTRA_START_TIME = "extra_start_time";
    /**
     * Key of this activity's controller in the shared ControllerStorage.
     */
    private static final String CONTROLLER_STORAGE_NAME = "TvChannelCheckController";

    public static Intent createIntent(Context context, int channelId) {
        // A start time of 0 means no catch-up, because play passes a start time to the player only
        // when it is above 0.
        return createIntent(context, channelId, 0);
    }

    /**
     * startTime is the catch-up start in milliseconds.
     */
    public static Intent createIntent(Context context, int channelId, long startTime) {
        return new Intent(context, TvChannelCheckActivity.class)
                .putExtra(EXTRA_CHANNEL_ID, channelId)
                .putExtra(EXTRA_START_TIME, startTime);
    }

    @Inject
    ControllerStorage storage;
    @Inject
    TvChannelCheckController.Factory factory;
    @Inject
    VideoPlaybackNavigation playbackNavigation;
    @Inject
    BundlesNavigation bundlesNavigation;
    @Inject
    CastStatusFactory castStatusFactory;

    private TvChannelCheckController controller;
    private StateSwitcher stateSwitcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that storage and factory are set before they are
        // used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.catalogue_tv__activity_channel_check);
        stateSwitcher = findViewById(R.id.state_switcher);
        // Only a click on the error state retries. Clicks in other states are ignored.
        stateSwitcher.setStateClickListener(state -> {
            if (state == StateSwitcher.State.ERROR) {
                controller.retry();
            }
        });

        // Missing extras give a channel id of -1 and a start time of 0.
        int channelId = getIntent().getIntExtra(EXTRA_CHANNEL_ID, -1);
        long startTime = getIntent().getLongExtra(EXTRA_START_TIME, 0);
        // Each link checks its own channel, so a controller left by an earlier link is dropped.
        storage.remove(CONTROLLER_STORAGE_NAME);
        controller = storage.getOrCreate(CONTROLLER_STORAGE_NAME, factory, channelId, startTime);
        controller.bindView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        controller.start();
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
        // On a configuration change the controller is only unbound. Disposal and removal happen
        // only when the activity really finishes.
        if (isFinishing()) {
            controller.dispose();
            storage.remove(CONTROLLER_STORAGE_NAME);
        }
    }

    @Override
    public void showProgress() {
        stateSwitcher.setProgressState();
    }

    @Override
    public void showError() {
        stateSwitcher.setErrorState(R.drawable.ic_vector_general_error, R.string.error_general_message, R.string.retry);
    }

    @Override
    public void play(TvChannel channel, long startTime) {
        TvPlaybackParams.Builder params = TvPlaybackParams.builder(channel)
                .remote(castStatusFactory.createProvider(this).preferRemoteStreaming());
        // For example, a startTime of 0 from createIntent(context, channelId) plays the channel
        // with no start time set, while a positive value is passed on as the catch-up start.
        if (startTime > 0) {
            params.startTime(startTime);
        }
        playbackNavigation.playTv(this, params.build());
        finish();
    }

    @Override
    public void openSubscription(TvChannel channel) {
        // Opens the first SVOD subscription from the channel's purchase info, then closes this
        // screen.
        bundlesNavigation.openSubscriptionDetails(this, channel.getPurchaseInfo().getFirstSubscription(DeliveryType.SVOD));
        finish();
    }
}
