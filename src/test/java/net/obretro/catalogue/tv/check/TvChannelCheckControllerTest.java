/*
 * Each check builds a controller through TvChannelCheckController.Factory around a manager whose
 * getChannel looks the id up in the given groups. A view records progress, playback with its time,
 * subscription and error in calls. The io scheduler is a trampoline and the main looper is idled
 * after start, so each check finishes before the next begins. Three ids cover an available
 * channel, an unavailable one and one that no group holds.
 */
package net.obretro.catalogue.tv.check;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.TvChannelGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Channel and catch-up links: an available channel plays from the link's start time, an
 * unavailable one opens its subscription, a channel no group holds shows the error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TvChannelCheckControllerTest {

    /**
     * Shared by all three checks, so their entries follow in call order.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static TvChannel channel(int id, boolean available) {
        TvChannel channel = new TvChannel(id, "channel " + id);
        channel.isAvailable = available;
        return channel;
    }

    /**
     * Builds a new manager and controller for every call; only calls carries over between checks.
     */
    private void check(List<TvChannelGroup> groups, int channelId, long startTime) {
        // getChannel is overridden, so the three constructor arguments are null. findChannel is
        // the manager's own search of the groups, and for id 3, which no group holds, the result
        // must end in showError.
        TvChannelCheckManager manager = new TvChannelCheckManager(null, null, null) {
            @Override
            public Single<TvChannel> getChannel(int id) {
                return Single.fromCallable(() -> findChannel(groups, id));
            }
        };
        // The controller gets the channel id and start time from the factory, and the time reaches
        // play unchanged.
        TvChannelCheckController controller = new TvChannelCheckController.Factory(manager).createController(channelId, startTime);
        controller.bindView(new TvChannelCheckController.View() {
            @Override public void showProgress() { calls.add("progress"); }
            @Override public void showError() { calls.add("error"); }
            @Override public void play(TvChannel channel, long time) { calls.add("play " + channel.getId() + " " + time); }
            @Override public void openSubscription(TvChannel channel) { calls.add("subscription " + channel.getId()); }
        });
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void availabilityDecidesBetweenPlaybackAndSubscription() {
        TvChannelGroup group = new TvChannelGroup(7, "All", "all", Arrays.asList(channel(1, true), channel(2, false)), false);
        List<TvChannelGroup> groups = Collections.singletonList(group);

        // Channel 1 is available, so it plays from the 90000 passed in.
        check(groups, 1, 90000);
        // Channel 2 is unavailable, so its subscription opens and the start time is not used.
        check(groups, 2, 0);
        check(groups, 3, 0);
        // progress comes before each of the three outcomes.
        assertEquals(Arrays.asList("progress", "play 1 90000", "progress", "subscription 2", "progress", "error"), calls);
    }
}
