/*
 * Builds the IWatch screen's content by combining the first page of five sources (recommendations,
 * watch history, bought videos, favorite videos and favorite channels) into one IWatchData with
 * RxJava zip, subscribed on the io scheduler. For a refresh, getUpdates loads the same data again
 * and computes a DiffUtil result for each list against the previous data. It records these results
 * in an IWatchDataUpdate. It then copies the new lists into the old IWatchData, so the caller's
 * cached instance matches what the update describes.
 */
package net.obretro.tv.categories.iwatch;

import android.support.v7.util.DiffUtil;

import java.util.List;

import net.obretro.catalogue.categories.bought.BoughtDataProvider;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.favorites.video.FavoriteVideosProvider;
import net.obretro.catalogue.categories.history.WatchHistoryProvider;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.model2.CompactVideo;
import net.obretro.model2.TvChannel;
import net.obretro.tv.categories.iwatch.diff.CompactVideoDiffCallback;
import net.obretro.tv.categories.iwatch.diff.TvChannelDiffCallback;
import net.obretro.tv.categories.iwatch.diff.WatchHistoryDiffCallback;
import net.obretro.utils.LangUtils;

import rx.Observable;
import rx.functions.Func2;
import rx.functions.Func5;
import rx.schedulers.Schedulers;

public class IWatchDataProvider {

    /**
     * Page size for every source: each request asks for 10 items starting at offset 0.
     */
    private static final int ITEMS_COUNT = 10;

    private final RecommendationsProvider recommendationsProvider;
    private final WatchHistoryProvider watchHistoryProvider;
    private final BoughtDataProvider boughtProvider;
    private final FavoriteVideosProvider favoritesProvider;
    private final FavoriteChannelsProvider tvFavoritesProvider;

    public IWatchDataProvider(RecommendationsProvider recommendationsProvider,
                              WatchHistoryProvider watchHistoryProvider,
                              BoughtDataProvider boughtProvider,
                              FavoriteVideosProvider favoritesProvider,
                              FavoriteChannelsProvider tvFavoritesProvider) {
        this.recommendationsProvider = recommendationsProvider;
        this.watchHistoryProvider = watchHistoryProvider;
        this.boughtProvider = boughtProvider;
        this.favoritesProvider = favoritesProvider;
        this.tvFavoritesProvider = tvFavoritesProvider;
    }

    public Observable<IWatchData> getData() {
        // zip emits one IWatchData only after all five sources have emitted. An error from any
        // source fails the whole result, and a source that completes without an item ends it with
        // no IWatchData.
        return Observable
                .zip(recommendationsProvider.getVideos(0, ITEMS_COUNT),
                     watchHistoryProvider.getVideos(0, ITEMS_COUNT),
                     boughtProvider.getVideos(0, ITEMS_COUNT),
                     favoritesProvider.getVideos(0, ITEMS_COUNT),
                     tvFavoritesProvider.getChannels(0, ITEMS_COUNT),
                     new Func5<List<CompactVideo>, List<CompactVideo>, List<CompactVideo>, List<CompactVideo>, List<TvChannel>, IWatchData>() {
                         @Override
                         public IWatchData call(List<CompactVideo> recommendations, List<CompactVideo> watchHistory,
                                                List<CompactVideo> bought, List<CompactVideo> favorites,
                                                List<TvChannel> favoriteChannels) {
                         // zip passes its arguments in source order: recommendations, history,
                         // bought, favorites, channels. The fields are assigned by name, so the
                         // assignment order here does not matter.
                         IWatchData data = new IWatchData();
                         data.recommendedVideos = recommendations;
                         data.boughtVideos = bought;
                         data.favoriteVideos = favorites;
                         data.watchHistory = watchHistory;
                         data.favoriteChannels = favoriteChannels;
                         return data;
                         }
                     })
                .subscribeOn(Schedulers.io());
    }

    public Observable<IWatchDataUpdate> getUpdates(IWatchData oldData) {
        // Zipping just(oldData) with a fresh getData pairs the previous snapshot with the new one,
        // so at most one update is emitted, and a failed reload fails the update.
        return Observable.zip(Observable.just(oldData),
                              getData(),
                              new Func2<IWatchData, IWatchData, IWatchDataUpdate>() {
                                  @Override
                                  public IWatchDataUpdate call(IWatchData oldData, IWatchData updatedData) {
                                      IWatchDataUpdate update = new IWatchDataUpdate();
                                      // Watch history uses its own diff callback, the other video
                                      // lists share the compact video callback, and channels use
                                      // the channel callback.
                                      DiffUtil.Callback recommendedCallback = new CompactVideoDiffCallback(
                                              oldData.getRecommendedVideos(),
                                              updatedData.getRecommendedVideos());
                                      DiffUtil.Callback boughtCallback = new CompactVideoDiffCallback(oldData.getBoughtVideos(),
                                                                                                      updatedData.getBoughtVideos());
                                      DiffUtil.Callback watchHistoryCallback = new WatchHistoryDiffCallback(oldData.getWatchHistory(),
                                                                                                            updatedData.getWatchHistory());
                                      DiffUtil.Callback favoriteTvCallback = new TvChannelDiffCallback(oldData.getFavoriteChannels(),
                                                                                                       updatedData.getFavoriteChannels());
                                      DiffUtil.Callback favoriteVideosCallback = new CompactVideoDiffCallback(oldData.getFavoriteVideos(),
                                                                                                              updatedData.getFavoriteVideos());

                                      // The diffs must be computed here, before the merge below,
                                      // because the callbacks read the old lists that the merge
                                      // clears. Each entry carries the diff, the new list and
                                      // whether the old list was empty. Example: the old bought
                                      // list is empty and the new one has 3 videos, so the flag is
                                      // true and the fragment adds the bought row before
                                      // dispatching its update.
                                      update.addBoughtUpdate(DiffUtil.calculateDiff(boughtCallback),
                                                             updatedData.getBoughtVideos(),
                                                             LangUtils.isEmpty(oldData.getBoughtVideos()));
                                      update.addRecommendedUpdate(DiffUtil.calculateDiff(recommendedCallback),
                                                                  updatedData.getRecommendedVideos(),
                                                                  LangUtils.isEmpty(oldData.getRecommendedVideos()));
                                      update.addFavoriteVideoUpdate(DiffUtil.calculateDiff(favoriteVideosCallback),
                                                                    updatedData.getFavoriteVideos(),
                                                                    LangUtils.isEmpty(oldData.getFavoriteVideos()));
                                      update.addFavoriteChannelsUpdate(DiffUtil.calculateDiff(favoriteTvCallback),
                                                                       updatedData.getFavoriteChannels(),
                                                                       LangUtils.isEmpty(oldData.getFavoriteChannels()));
                                      update.addWatchHistoryUpdate(DiffUtil.calculateDiff(watchHistoryCallback),
                                                                   updatedData.getWatchHistory(),
                                                                   LangUtils.isEmpty(oldData.getWatchHistory()));

                                      //merge IWatchData instances
                                      oldData.boughtVideos.clear();
                                      oldData.boughtVideos.addAll(updatedData.getBoughtVideos());
                                      // Each old list is cleared and refilled in place rather than
                                      // replaced, with bought done just above and the other four
                                      // here. The controller's cached IWatchData is this same
                                      // object, so it now holds the new content and the next
                                      // update diffs against it. This requires the old lists to be
                                      // mutable.
                                      oldData.recommendedVideos.clear();
                                      oldData.recommendedVideos.addAll(updatedData.getRecommendedVideos());
                                      oldData.favoriteVideos.clear();
                                      oldData.favoriteVideos.addAll(updatedData.getFavoriteVideos());
                                      oldData.favoriteChannels.clear();
                                      oldData.favoriteChannels.addAll(updatedData.getFavoriteChannels());
                                      oldData.watchHistory.clear();
                                      oldData.watchHistory.addAll(updatedData.getWatchHistory());

                                      // The update describes the change from the old lists to the
                                      // new ones, which now also sit in oldData.
                                      return update;
                                  }
                              })
                .subscribeOn(Schedulers.io());
    }
}
