/*
 * Tests VideoAtvSeasonsProvider against a dynamic-proxy ObretroApiService that answers the seasons
 * call with fixed seasons and every other call with episodes for the season id in its first
 * argument. The UserManager always reports an unlogged user. The io scheduler is swapped for
 * trampoline, so all requests run on the test thread in subscription order. The first test checks
 * the request order and the rows that VideoRows builds. The second holds the episode answers in
 * subjects and releases them out of order to check the season order.
 */
package net.obretro.video.atv.videoinfo;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Row;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.core.providers.SeriesData;
import net.obretro.model.Episode;
import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.model.raw.RawEpisode;
import net.obretro.model.raw.RawSeason;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Seasons: every season of a series gets its own episodes (GET video/seasons, then
 * video/episodes per season), and only seasons with episodes become rows, in season order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoAtvSeasonsProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each proxy call as "method argument", for example "seasons 5" or "episodes 11".
     */
    private final List<String> requests = new ArrayList<>();

    @After
    public void tearDown() {
        // The scheduler handler is global RxJava state, so it is cleared after each test.
        RxJavaPlugins.reset();
    }

    private static RawSeason season(int id, String title) {
        RawSeason season = new RawSeason();
        season.id = id;
        season.title = title;
        return season;
    }

    private static RawEpisode episode(int id) {
        RawEpisode episode = new RawEpisode();
        episode.id = id;
        episode.title = "Episode " + id;
        return episode;
    }

    @Test
    public void eachSeasonGetsItsEpisodesAndEmptySeasonsMakeNoRow() {
        // With trampoline the episode requests run one after another on this thread, which makes
        // the recorded request order fixed.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> {
                    requests.add(method.getName() + " " + args[0]);
                    if (method.getName().equals("seasons")) {
                        return Observable.just(Arrays.asList(season(11, "Season 1"), season(12, "Season 2"),
                                season(13, "Season 3")));
                    }
                    // Any call other than seasons is treated as an episode request. Season 12 gets
                    // no episodes, and each other season gets ids id*10+1 and id*10+2, for example
                    // 111 and 112 for season 11.
                    int seasonId = (Integer) args[0];
                    return Observable.just(seasonId == 12 ? Collections.<RawEpisode>emptyList()
                            : Arrays.asList(episode(seasonId * 10 + 1), episode(seasonId * 10 + 2)));
                });
        UserManager userManager = new UserManager(api, () -> Observable.just(UserState.unlogged()),
                new UserLoginStatusManager(context.getSharedPreferences("seasons", Context.MODE_PRIVATE)),
                null, null, null);
        Video video = new Video();
        video.id = 5;

        SeriesData data = new VideoAtvSeasonsProvider(api, userManager).getSeasons(video).blockingFirst();

        // The seasons come first, then one episodes request per season in season order.
        assertEquals(Arrays.asList("seasons 5", "episodes 11", "episodes 12", "episodes 13"), requests);
        List<String> rows = new ArrayList<>();
        for (Row row : VideoRows.createSeasonRows(context, data.getSeasons())) {
            // Each row is written as header id, header name and episode ids, so empty season 12
            // must be missing and seasons 11 and 13 kept.
            StringBuilder text = new StringBuilder(row.getHeaderItem().getId() + " " + row.getHeaderItem().getName());
            for (int i = 0; i < ((ListRow) row).getAdapter().size(); i++) {
                text.append(" ").append(((Episode) ((ListRow) row).getAdapter().get(i)).getId());
            }
            rows.add(text.toString());
        }
        assertEquals(Arrays.asList("11 Season 1 111 112", "13 Season 3 131 132"), rows);
    }

    @Test
    public void seasonsKeepTheirOrderWhenEpisodesArriveOutOfOrder() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // One subject per season, created on its first request, so its episodes arrive only when
        // the test pushes them.
        Map<Integer, PublishSubject<List<RawEpisode>>> episodes = new HashMap<>();
        ObretroApiService api = (ObretroApiService) Proxy.newProxyInstance(ObretroApiService.class.getClassLoader(),
                new Class[]{ObretroApiService.class}, (proxy, method, args) -> method.getName().equals("seasons")
                        ? Observable.just(Arrays.asList(season(11, "Season 1"), season(12, "Season 2")))
                        : episodes.computeIfAbsent((Integer) args[0], id -> PublishSubject.create()));
        UserManager userManager = new UserManager(api, () -> Observable.just(UserState.unlogged()),
                new UserLoginStatusManager(context.getSharedPreferences("seasons", Context.MODE_PRIVATE)),
                null, null, null);
        Video video = new Video();
        video.id = 5;

        List<SeriesData> data = new ArrayList<>();
        // Subscribed rather than blocked, because no episodes have been emitted yet; with
        // trampoline the requests are made before this line returns.
        new VideoAtvSeasonsProvider(api, userManager).getSeasons(video).subscribe(data::add);
        // Season 12 completes before season 11, yet the seasons in the result must stay 11 then
        // 12.
        for (int seasonId : new int[]{12, 11}) {
            episodes.get(seasonId).onNext(Arrays.asList(episode(seasonId * 10 + 1)));
            episodes.get(seasonId).onComplete();
        }

        List<Integer> seasons = new ArrayList<>();
        for (Season season : data.get(0).getSeasons()) {
            seasons.add(season.getId());
        }
        assertEquals(Arrays.asList(11, 12), seasons);
    }
}
