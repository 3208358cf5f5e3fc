/*
 * Checks how VideoController shows favorite and vote changes for video 7. open() wires a real
 * controller from VideoController.Factory. It uses an anonymous VideoDataProvider that serves the
 * video and logs votes, plus Proxy objects from stub() for the view, navigator, API and remaining
 * services. All of them write into calls, which open() clears after start, so each test sees only
 * what follows its own clicks. failFavorites decides whether the API's favorite requests complete
 * or fail.
 */
package net.obretro.video.videoinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.api.FavoriteManager;
import net.obretro.api.ObretroApiService;
import net.obretro.api.PlaybackStateManager;
import net.obretro.api.PurchaseResultsNotifier;
import net.obretro.api.UserLoginStatusManager;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.core.pending.PendingActionsManager;
import net.obretro.download.FirstDownloadAttemptPersister;
import net.obretro.download.ObretroDownloadManager;
import net.obretro.download.ObretroDownloadsStatusNotifier;
import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.itemlist.DefaultItemListPage;
import net.obretro.itemlist.ItemListPage;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.CompactVideo;
import net.obretro.model.Image;
import net.obretro.model.User;
import net.obretro.model.Video;
import net.obretro.model.Vote;
import net.obretro.video.comments.CommentsManager;
import net.obretro.video.videoinfo.recommended.VideoRecommendedProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Favorite and vote state: a favorite toggle shows at once and is taken back when the request
 * fails; a vote goes to the server for a user, while a guest is sent to sign in and keeps the
 * old state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoControllerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> calls = new ArrayList<>();
    /**
     * Read by the API proxy each time a favorite request is made, so setting it between two clicks
     * fails only the later one.
     */
    private boolean failFavorites;

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Records the calls on the view, the navigator and the favorite requests; other streams never emit. */
    @SuppressWarnings("unchecked")
    private <T> T stub(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            String name = method.getName();
            // View setters given VideoData are logged with the value they show. setVoteState logs
            // the vote; every other such setter logs the favorite flag, for example
            // "setFavoriteState true".
            if (type == VideoView.class && name.startsWith("set") && args[0] instanceof VideoData) {
                VideoData data = (VideoData) args[0];
                calls.add(name + " " + (name.equals("setVoteState") ? data.getVideo().getVote() : data.isFavorite()));
            } else if (type == VideoView.class || type == VideoNavigator.class) {
                calls.add(name);
            } else if (name.equals("addVideoToFavorites") || name.equals("removeVideoFromFavorites")) {
                calls.add(name + " " + args[0]);
                // An empty observable completes with no item, which the test treats as a request
                // that succeeded. The IOException is the failing case.
                return failFavorites ? Observable.error(new IOException("offline")) : Observable.empty();
            }
            Class<?> result = method.getReturnType();
            // Any other call gets a stream that never emits, or false, or null. Unrelated loads
            // therefore stay pending and add nothing to calls.
            return result == Observable.class ? Observable.never() : result == Single.class ? Single.never()
                    : result == Maybe.class ? Maybe.never() : result == Completable.class ? Completable.never()
                    : result == boolean.class ? false : null;
        });
    }

    private VideoController open(boolean logged) {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ObretroApiService api = stub(ObretroApiService.class);
        UserState userState = logged ? UserState.logged(new User()) : UserState.unlogged();
        Video video = new Video();
        video.id = 7;
        video.title = "Video";
        video.favoriteState = Video.FavoriteState.NOT_ADDED;
        // Only getVideo and addVote are overridden, and these tests never use the eight null
        // dependencies.
        VideoDataProvider provider = new VideoDataProvider(null, null, null, null, null, null, null, null) {
            @Override
            public Observable<VideoData> getVideo(VideoDataParams params) {
                // Every load answers the same video, not yet a favorite, with the user state
                // chosen by logged.
                return Observable.just(new VideoData(userState, video, new Image(),
                        new CommentsData(null, null, Collections.emptyList()), null, null));
            }

            @Override
            public Observable<Vote> addVote(int videoId, int value) {
                calls.add("addVote " + videoId + " " + value);
                Vote vote = new Vote();
                vote.vote = value;
                return Observable.just(vote);
            }
        };
        VideoRecommendedProvider recommended = new VideoRecommendedProvider(null, null) {
            @Override
            public Observable<ItemListPage> getItems(ItemListQuery query) {
                return Observable.just(new DefaultItemListPage.Builder().build());
            }
        };
        UserManager userManager = new UserManager(api, () -> Observable.just(userState),
                new UserLoginStatusManager(context.getSharedPreferences("video", Context.MODE_PRIVATE)),
                null, null, null);
        VideoController controller = new VideoController.Factory(provider, new BaseErrorInfoConverter(context),
                userManager, new FavoriteManager(api), new PlaybackStateManager(), stub(PurchaseResultsNotifier.class),
                stub(FirebaseAnalyticsTracker.class), new CommentsManager(api), stub(ObretroDownloadManager.class),
                stub(ObretroDownloadsStatusNotifier.class), stub(FirstDownloadAttemptPersister.class),
                stub(PendingActionsManager.class), recommended).createController(new CompactVideo(7), 10);
        controller.setNavigator(stub(VideoNavigator.class));
        controller.bindView(stub(VideoView.class));
        controller.start();
        idle();
        // Clears the calls made while the screen loads, so the assertions start from the first
        // click.
        calls.clear();
        return controller;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void favoriteShowsAtOnceAndIsTakenBackWhenTheRequestFails() {
        VideoController controller = open(true);
        controller.onFavoritesClicked();
        idle();
        failFavorites = true;
        controller.onFavoritesClicked();
        idle();
        // First click: the star shows at once, a toast follows, the add request for 7 succeeds and
        // the state is set true again. Second click, with failFavorites set: the star goes off,
        // the remove request fails, and the state is set back to true along with a temporary
        // error.
        assertEquals(Arrays.asList(
                "setFavoriteState true", "showVideoAddedToFavoritesToast", "addVideoToFavorites 7", "setFavoriteState true",
                "setFavoriteState false", "showVideoRemovedFromFavoritesToast", "removeVideoFromFavorites 7",
                "setFavoriteState true", "setTemporaryError", "hideTransientProgress"), calls);
    }

    @Test
    public void voteGoesToTheServerForAUserAndGuestsSignInFirst() {
        open(true).onLikeClicked();
        idle();
        // A like from a signed-in user sends value 1 for video 7 and logs nothing else.
        assertEquals(Arrays.asList("addVote 7 1"), calls);

        calls.clear();
        VideoController guest = open(false);
        guest.onDislikeClicked();
        guest.onFavoritesClicked();
        idle();
        // The guest's dislike redraws the vote as 0 and asks to sign in. The favorite click also
        // only asks to sign in, and no favorite request is made.
        assertEquals(Arrays.asList("setVoteState 0", "startSignIn", "startSignIn"), calls);
    }
}
