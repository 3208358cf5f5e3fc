/*
 * Builds a RecommendationDataProvider whose four sources are anonymous subclasses. Each source
 * answers every query with one given Observable and logs its name and limit into asked. A
 * UserManager fixed to one UserState completes the setup. row() asks the provider for one
 * channel's programs, converts them with ProgramsConverter and blocks for every emitted list. The
 * tests check program titles, the channel id and the URL inside each program's intent, and which
 * sources were asked.
 */
package net.obretro.tv.recommendation;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import androidx.tvprovider.media.tv.PreviewProgram;
import androidx.tvprovider.media.tv.TvContractCompat.PreviewPrograms;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.CompactVideo;
import net.obretro.model.Genre;
import net.obretro.model.Image;
import net.obretro.model.TvChannel;
import net.obretro.model.User;
import net.obretro.tv.recommendation.RecommendationChannel.ChannelType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each home-screen row is filled from its source; rows that need a user stay empty for a
 * guest without asking the source, and a failing source leaves the row untouched.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RecommendationDataProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> asked = new ArrayList<>();

    private static ItemListPage page(Object... items) {
        // A page carries only the given items, built through the Builder.
        return new DefaultItemListPage.Builder().setItems(Arrays.asList(items)).build();
    }

    private RecommendationDataProvider data(UserState state, Observable<ItemListPage> answer) {
        // The user-state supplier always emits the test's fixed state, so the provider sees either
        // a signed-in user or a guest.
        UserManager users = new UserManager(null, () -> Observable.just(state),
                new UserLoginStatusManager(context.getSharedPreferences("rec", Context.MODE_PRIVATE)), null, null, null);
        return new RecommendationDataProvider(
                new RecommendationsProvider(null, null, null) {
                    @Override public Observable<ItemListPage> getItems(ItemListQuery query) { return ask("recommended", query, answer); }
                },
                new WatchHistoryManager(null, null, null) {
                    @Override public Observable<ItemListPage> getItems(ItemListQuery query) { return ask("history", query, answer); }
                },
                new PremieresProvider(null, null) {
                    @Override public Observable<ItemListPage> getItems(ItemListQuery query) { return ask("premieres", query, answer); }
                },
                new FavoriteChannelsProvider(null, null, null, null) {
                    @Override public Observable<ItemListPage> getItems(ItemListQuery query) { return ask("channels", query, answer); }
                },
                users);
    }

    private Observable<ItemListPage> ask(String source, ItemListQuery query, Observable<ItemListPage> answer) {
        // Logging query.getLimit() pins the page size the provider asks each source for: 20 in
        // both tests.
        asked.add(source + " " + query.getLimit());
        return answer;
    }

    private List<List<PreviewProgram>> row(RecommendationDataProvider data, ChannelType type) {
        // The 5 passed here is the channel id stamped on each program. toList collects every
        // emitted list, and blockingGet waits for completion, so a source that never completes
        // would hang the test.
        return data.getProgramsForChannel(new RecommendationChannel("row", type), new ProgramsConverter(context), 5)
                .toList().blockingGet();
    }

    private static String link(PreviewProgram program) throws Exception {
        // The program's intent is stored as a string in COLUMN_INTENT_URI and parsed back with
        // URI_INTENT_SCHEME; the link travels in the "extra_url" extra.
        return Intent.parseUri(program.toContentValues().getAsString(PreviewPrograms.COLUMN_INTENT_URI),
                Intent.URI_INTENT_SCHEME).getStringExtra("extra_url");
    }

    @Test
    public void rowsAreBuiltFromTheirSources() throws Exception {
        CompactVideo video = new CompactVideo(42);
        video.title = "Matrix";
        video.year = "1999";
        video.image = new Image("http://127.0.0.1/42.jpg");
        TvChannel channel = new TvChannel(9, "News");
        channel.colorImage = new Image("http://127.0.0.1/9.png");
        channel.genres = Arrays.asList(new Genre(1, "Info"));
        // A signed-in state wrapping an empty User is enough for the rows that need a user.
        UserState logged = UserState.logged(new User());

        List<List<PreviewProgram>> recommended = row(data(logged, Observable.just(page(video))), ChannelType.RECOMMENDED);
        ContentValues values = recommended.get(0).get(0).toContentValues();
        assertEquals("Matrix", values.getAsString(PreviewPrograms.COLUMN_TITLE));
        // 5 is the channel id passed by row().
        assertEquals(Long.valueOf(5), values.getAsLong(PreviewPrograms.COLUMN_CHANNEL_ID));
        assertEquals("obretro://video/42", link(recommended.get(0).get(0)));

        assertEquals("obretro://video/42", link(row(data(logged, Observable.just(page(video))), ChannelType.HISTORY).get(0).get(0)));
        assertEquals("obretro://video/42", link(row(data(logged, Observable.just(page(video))), ChannelType.PREMIERES).get(0).get(0)));
        List<PreviewProgram> channels = row(data(logged, Observable.just(page(channel))), ChannelType.FAVORITE_CHANNELS).get(0);
        assertEquals("News", channels.get(0).toContentValues().getAsString(PreviewPrograms.COLUMN_TITLE));
        assertEquals("obretro://channel/9", link(channels.get(0)));
        // Each row asked its own source exactly once, with limit 20, in the order the rows were
        // built.
        assertEquals(Arrays.asList("recommended 20", "history 20", "premieres 20", "channels 20"), asked);
    }

    @Test
    public void guestRowsStayEmptyAndFailuresEmitNothing() {
        UserState guest = UserState.unlogged();
        Observable<ItemListPage> failing = Observable.error(new RuntimeException("offline"));
        // For a guest, HISTORY and FAVORITE_CHANNELS each emit one empty list without subscribing
        // to the source, so the failing Observable is never reached.
        assertEquals(Arrays.asList(Arrays.asList()), row(data(guest, failing), ChannelType.HISTORY));
        assertEquals(Arrays.asList(Arrays.asList()), row(data(guest, failing), ChannelType.FAVORITE_CHANNELS));
        // RECOMMENDED asks its source even for a guest. The failure ends the stream with no list
        // at all rather than an error, since blockingGet would otherwise throw.
        assertEquals(Arrays.asList(), row(data(guest, failing), ChannelType.RECOMMENDED));
        // Only the recommended source was asked, once, with limit 20.
        assertEquals(Arrays.asList("recommended 20"), asked);
    }
}
