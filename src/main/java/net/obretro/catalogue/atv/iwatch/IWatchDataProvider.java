/*
 * Loads the page content and turns a reload into per-row changes. getData reads the current user
 * state, fails with UserNotFoundException when the user is not logged in, and otherwise fetches up
 * to ITEMS_COUNT items from each of five sources in parallel, combining them into one IWatchData.
 * getUpdates reloads the same way, diffs each list against a previous snapshot with DiffUtil and
 * packages the results as an IWatchDataUpdate, then rewrites that snapshot's lists in place to the
 * new content. Both streams subscribe on the io scheduler, and the controller observes them on the
 * main thread.
 */
package net.obretro.catalogue.atv.iwatch;

import androidx.recyclerview.widget.DiffUtil;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import net.obretro.api.UserManager;
import net.obretro.api.UserNotFoundException;
import net.obretro.catalogue.atv.iwatch.diff.CompactVideoDiffCallback;
import net.obretro.catalogue.atv.iwatch.diff.TvChannelDiffCallback;
import net.obretro.catalogue.atv.iwatch.diff.WatchHistoryDiffCallback;
import net.obretro.catalogue.categories.bought.BoughtDataProvider;
import net.obretro.catalogue.categories.favorites.FavoritesListQuery;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosProvider;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.history.WatchHistoryQuery;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.utils.LangUtils;

public class IWatchDataProvider {

    /**
     * Page size for every section's request.
     */
    private static final int ITEMS_COUNT = 10;

    private final UserManager userManager;
    private final RecommendationsProvider recommendationsProvider;
    private final WatchHistoryManager watchHistoryProvider;
    private final BoughtDataProvider boughtProvider;
    private final FavoriteVideosProvider favoritesProvider;
    private final FavoriteChannelsProvider tvFavoritesProvider;

    
    public IWatchDataProvider(UserManager userManager,
                              RecommendationsProvider recommendationsProvider,
                              WatchHistoryManager watchHistoryProvider,
                              BoughtDataProvider boughtProvider,
                              FavoriteVideosProvider favoritesProvider,
                              FavoriteChannelsProvider tvFavoritesProvider) {
        this.userManager = userManager;
        this.recommendationsProvider = recommendationsProvider;
        this.watchHistoryProvider = watchHistoryProvider;
        this.boughtProvider = boughtProvider;
        this.favoritesProvider = favoritesProvider;
        this.tvFavoritesProvider = tvFavoritesProvider;
    }

    public Observable<IWatchData> getData() {
        // One query with a null page token and limit ITEMS_COUNT is shared by recommendations and
        // bought, and reshaped for history and favorites.
        ItemListQuery query = new ItemListQuery(null, ITEMS_COUNT);
        return userManager.gerUserState().flatMap(
                userState -> {
                    // Throwing inside flatMap ends the stream with this error; the controller
                    // turns it into the sign-in prompt.
                    if (!userState.isLogged()) {
                        throw new UserNotFoundException();
                    }
                    // zip waits until each of the five sources has emitted and combines them; an
                    // error from any one fails the whole load.
                    return Observable.zip(
                            recommendationsProvider.getItems(query),
                            watchHistoryProvider.getItems(createHistoryQuery(query)),
                            boughtProvider.getItems(query),
                            favoritesProvider.getItems(createFavoritesQuery(query)),
                            tvFavoritesProvider.getItems(createFavoritesQuery(query)),
                            (recommendationPage, watchHistoryPage, boughtPage, favoritePage, tvFavoritePage) -> {
                                // Each call builds a fresh IWatchData, so every load has its own
                                // snapshot object.
                                IWatchData data = new IWatchData();
                                data.userState = userState;
                                data.recommendedVideos = recommendationPage.getItems();
                                data.boughtVideos = boughtPage.getItems();
                                data.favoriteVideos = favoritePage.getItems();
                                data.favoriteChannels = tvFavoritePage.getItems();
                                data.watchHistory = watchHistoryPage.getItems();
                                return data;
                            }
                    );
                }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * Carries the page token and limit over into the history-specific query type.
     */
    private ItemListQuery createHistoryQuery(ItemListQuery query) {
        return new WatchHistoryQuery(0, query.getPageToken(), query.getLimit());
    }

    private ItemListQuery createFavoritesQuery(ItemListQuery query) {
        return new FavoritesListQuery(0, query.getPageToken(), query.getLimit());
    }
    
    
    /**
     * data must be the snapshot the view currently shows, with non-null lists, because its lists
     * are overwritten below; a getData failure also fails this stream.
     */
    public Observable<IWatchDataUpdate> getUpdates(final IWatchData data) {
        return Observable
                .zip(
                        Observable.just(data),
                        getData(),
                        new BiFunction<IWatchData, IWatchData, IWatchDataUpdate>() {
                            @Override
                            public IWatchDataUpdate apply(IWatchData oldData, IWatchData newData) {
                                // DiffUtil.calculateDiff runs here on the io scheduler, off the
                                // main thread; each row also records whether its old list was
                                // empty, which the fragment uses to insert rows that were not
                                // shown before.
                                IWatchDataUpdate update = new IWatchDataUpdate();

                                // Videos, history and channels each use their own diff callback
                                // type for comparing items.
                                CompactVideoDiffCallback recommendationsCallback = new CompactVideoDiffCallback(
                                        oldData.getRecommendedVideos(), newData.getRecommendedVideos());
                                CompactVideoDiffCallback boughtVideosCallback = new CompactVideoDiffCallback(
                                        oldData.getBoughtVideos(), newData.getBoughtVideos());
                                WatchHistoryDiffCallback watchHistoryCallback = new WatchHistoryDiffCallback(
                                        oldData.getWatchHistory(), newData.getWatchHistory());
                                TvChannelDiffCallback favoriteChannelsCallback = new TvChannelDiffCallback(
                                        oldData.getFavoriteChannels(), newData.getFavoriteChannels());
                                CompactVideoDiffCallback favoriteVideosCallback = new CompactVideoDiffCallback(
                                        oldData.getFavoriteVideos(), newData.getFavoriteVideos());

                                // The order of these calls is the order in which dispatchUpdates
                                // applies the rows.
                                update.addBoughtUpdate(
                                        DiffUtil.calculateDiff(boughtVideosCallback),
                                        newData.getBoughtVideos(),
                                        LangUtils.isEmpty(oldData.getBoughtVideos())
                                );

                                update.addRecommendedUpdate(
                                        DiffUtil.calculateDiff(recommendationsCallback),
                                        newData.getRecommendedVideos(),
                                        LangUtils.isEmpty(oldData.getRecommendedVideos())
                                );
                                update.addFavoriteVideoUpdate(
                                        DiffUtil.calculateDiff(favoriteVideosCallback),
                                        newData.getFavoriteVideos(),
                                        LangUtils.isEmpty(oldData.getFavoriteVideos())
                                );
                                update.addFavoriteChannelsUpdate(
                                        DiffUtil.calculateDiff(favoriteChannelsCallback),
                                        newData.getFavoriteChannels(),
                                        LangUtils.isEmpty(oldData.getFavoriteChannels())
                                );
                                update.addWatchHistoryUpdate(
                                        DiffUtil.calculateDiff(watchHistoryCallback),
                                        newData.getWatchHistory(),
                                        LangUtils.isEmpty(oldData.getWatchHistory())
                                );

                                // Example: old bought [A, B], new [B, C]; the diff already records
                                // removing A and inserting C, then the old list is rewritten to
                                // [B, C], so the controller's cached snapshot, the same object,
                                // matches the rows after dispatch.
                                oldData.boughtVideos.clear();
                                oldData.boughtVideos.addAll(newData.getBoughtVideos());

                                oldData.recommendedVideos.clear();
                                oldData.recommendedVideos.addAll(newData.getRecommendedVideos());

                                oldData.favoriteVideos.clear();
                                oldData.favoriteVideos.addAll(newData.getFavoriteVideos());

                                oldData.favoriteChannels.clear();
                                oldData.favoriteChannels.addAll(newData.getFavoriteChannels());

                                oldData.watchHistory.clear();
                                oldData.watchHistory.addAll(newData.getWatchHistory());

                                // User state is copied too so the snapshot fully reflects the new
                                // load.
                                oldData.userState = newData.userState;

                                return update;
                            }
                        }
                ).subscribeOn(Schedulers.io());
    }
}
