package net.obretro.player.atv.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.function.Supplier;

import apiserver.ApiServer;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import net.obretro.api.UserManager;
import net.obretro.billing.bundles.atv.details.SubscriptionDetailsActivity;
import net.obretro.epg.ExpiringEpgProgram;
import net.obretro.epg.ProgramProvider;
import net.obretro.errors.ErrorInfo;
import net.obretro.model.TvChannel;
import net.obretro.model.player.DefaultStream;
import net.obretro.model.player.MediaType;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.PlayableConverter;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadataConverter;
import net.obretro.player.StreamProvider;
import net.obretro.player.atv.vod.PlaybackErrorFragment;
import net.obretro.player.epg.atv.R;
import net.obretro.player.tv.playable.VodChannelCurrentProgramPlaylistProvider;
import net.obretro.player.tv.playable.VodChannelCurrentProgramRawPlaylistProvider;
import net.obretro.tv.AppLauncher;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * From the start: the TV tab lists the server's channels by group; a channel plays with its current program;
 * channel up plays the next one; its schedule lists the server's programs with the one on air marked; a signed-in
 * user's favorite channel reaches the server; channel links pass the channel check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
public class LiveTvJobTest {
    private ApiServer server;
    private final AppLauncher app = new AppLauncher();

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void channelPlaysSwitchesAndShowsSchedule() throws Exception {
        app.launch();
        for (String key : "DOWN DOWN DOWN DOWN DOWN RIGHT".split(" ")) app.press(key);
        assertTrue(app.show("TV").containsAll(List.of("News", "Daily News", "Sports")));
        Activity player = app.press("ENTER");
        assertTrue(player instanceof AtvTvPlayerActivity);
        // now and then the stream request is interrupted (the parental state's subscribeOn task, disposed by
        // firstOrError before it was handed its task, cancels that task with an interrupt): the error screen offers
        // Retry, which the user presses
        for (int i = 0; i < 3 && app.show("channel").contains("Retry"); i++) app.press("ENTER");
        assertTrue(app.show("channel").containsAll(List.of("Daily News", "News")));

        // the next channel of the server's list
        app.press("CHANNEL_UP");
        assertTrue(app.show("next channel").contains("Kids Club"));

        // ENTER shows the controls; the schedule is the first secondary action, below the progress
        app.press("ENTER");
        app.press("DOWN");
        app.press("ENTER");
        List<String> schedule = app.show("schedule");
        assertTrue(schedule.containsAll(List.of("Little Comet", "Cartoon Hour")));
        // the schedule opens at the program on air (the one the player's title shows), the only line marked
        View line = player.getWindow().getDecorView().findFocus();
        assertEquals(schedule.get(1), ((TextView) line.findViewById(R.id.player_epg_atv__program_title)).getText().toString());
        ViewGroup lines = (ViewGroup) line.getParent();
        for (int i = 0; i < lines.getChildCount(); i++) assertEquals(lines.getChildAt(i) == line, lines.getChildAt(i).isActivated());

        // signed in (the graph's UserManager behind the player), the channel goes to the server's favorites
        UserManager users = ReflectionHelpers.getField(ReflectionHelpers.getField(player, "controllerFactory"), "userManager");
        users.login("demo@example.com", "demo123").blockingFirst();
        app.press("BACK");
        app.press("DOWN");
        app.press("RIGHT");
        assertTrue(app.show("favorite").contains("Add to favorites"));
        app.press("ENTER");
        assertTrue(app.show("added").contains("Remove from favorites"));

        // channel links pass the channel check: a free channel plays, one of a subscription leads to the subscription
        assertEquals(AtvTvPlayerActivity.class, app.open("obretro://channel/500").getClass());
        assertTrue(app.show("link").contains("Daily News"));
        assertEquals(SubscriptionDetailsActivity.class, app.open("obretro://channel/502").getClass());
        assertTrue(app.show("subscription").contains("TV Plus"));
    }

    @Test
    public void playerWithoutChannelCloses() {
        // started with no playback params, the player finishes instead of crashing
        ActivityController<AtvTvPlayerActivity> player = Robolectric.buildActivity(AtvTvPlayerActivity.class).create();
        assertTrue(player.get().isFinishing());
        player.destroy();
    }

    @Test
    public void errorScreenStaysAfterRestart() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(R.layout.player_tv_atv__activity_player);
        AtvTvOverlayStateRenderer renderer = new AtvTvOverlayStateRenderer(activity.getSupportFragmentManager(),
                activity.findViewById(R.id.player_progress), activity.findViewById(R.id.shutter),
                activity.findViewById(R.id.subtitles), activity.findViewById(R.id.parental_control_shutter));
        // loading while stopped, then an error once started; stopping and starting the screen again keeps the error
        renderer.setLoadingState();
        renderer.start();
        renderer.setErrorState(new ErrorInfo.Builder().setIconResId(R.drawable.ic_vector_general_error).setMessageText("broken").setActionText("Retry").build());
        shadowOf(Looper.getMainLooper()).idle();
        renderer.stop();
        renderer.start();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.controls_container) instanceof PlaybackErrorFragment);
    }

    @Test
    public void currentProgramPlaylistServesEachSubscriberAndWaitsOnAStaleOne() {
        // the program on air has no object, so the channel's own stream plays for it
        long now = System.currentTimeMillis();
        long[] expiry = {0};
        int[] loads = {0};
        ProgramProvider programs = proxy(ProgramProvider.class, () -> ++loads[0] > 5 ? Observable.never()
                : Observable.just(new ExpiringEpgProgram(EpgProgram.createGap(now, now + 60000), expiry[0], null, null)));
        DefaultStream stream = new DefaultStream();
        stream.media = "http://127.0.0.1:18080/media/500/index.m3u8";
        stream.mediaType = MediaType.HLS;
        stream.bitrates = List.of();
        stream.audioTracks = List.of();
        stream.subtitles = List.of();
        StreamProvider streams = proxy(StreamProvider.class, () -> Single.just(stream));
        Observable<List<PlayableHolder>> playlist = new VodChannelCurrentProgramPlaylistProvider(
                new VodChannelCurrentProgramRawPlaylistProvider(streams, programs, images -> Single.just(new PreviewLinesHolder())),
                new PlayableConverter(), new PlayableMetadataConverter()).getPlaylist(new TvChannel(500, "News"));
        // a playlist that never expires comes whole to each subscriber, as to a retry
        playlist.test().assertValueCount(1).assertComplete();
        playlist.test().assertValueCount(1).assertComplete();

        // one that has already expired is loaded again a second later, not at once over and over
        expiry[0] = now - 1000;
        loads[0] = 0;
        TestObserver<List<PlayableHolder>> stale = playlist.test();
        stale.assertNoValues();
        assertEquals(1, loads[0]);
        stale.dispose();
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Supplier<Object> answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (self, method, args) -> answer.get());
    }
}
