/*
 * Picks a data source by the channel's type, fetches a page of items and converts them to
 * PreviewPrograms bound to the given provider channel id. History and favorite channels first
 * check the user state and emit an empty list for a logged-out user. Premieres and recommendations
 * fetch directly. An error anywhere ends the stream with no emission.
 */
package net.obretro.tv.recommendation;

import androidx.tvprovider.media.tv.PreviewProgram;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.List;

import net.obretro.api.UserManager;
import net.obretro.catalogue.categories.favorites.FavoritesListQuery;
import net.obretro.catalogue.categories.favorites.tv.FavoriteChannelsProvider;
import net.obretro.catalogue.categories.filters.FilterableItemListProvider;
import net.obretro.catalogue.categories.history.WatchHistoryManager;
import net.obretro.catalogue.categories.history.WatchHistoryQuery;
import net.obretro.catalogue.categories.premieres.PremieresProvider;
import net.obretro.catalogue.categories.recommendation.RecommendationsProvider;
import net.obretro.itemlist.ItemListQuery;
import net.obretro.model.FilterList;
import net.obretro.model.SortType;

public class RecommendationDataProvider {

    /**
     * Passed to each of the four queries below as its count argument.
     */
    private static final int MAX_PROGRAMS = 20;

    /**
     * Used only to check login before the history and favorites fetches.
     */
    private final UserManager userManager;

    private final RecommendationsProvider recommendationsProvider;
    private final WatchHistoryManager watchHistoryProvider;
    private final PremieresProvider premieresProvider;
    private final FavoriteChannelsProvider favoriteChannelsProvider;

    public RecommendationDataProvider(RecommendationsProvider recommendationsProvider,
                                      WatchHistoryManager watchHistoryProvider,
                                      PremieresProvider premieresProvider,
                                      FavoriteChannelsProvider favoriteChannelsProvider,
                                      UserManager userManager) {
        this.recommendationsProvider = recommendationsProvider;
        this.watchHistoryProvider = watchHistoryProvider;
        this.premieresProvider = premieresProvider;
        this.favoriteChannelsProvider = favoriteChannelsProvider;
        this.userManager = userManager;
    }

    /**
     * The lambdas capture converter and channelId and use them each time a page arrives.
     */
    public Observable<List<PreviewProgram>> getProgramsForChannel(RecommendationChannel channel, ProgramsConverter converter, long channelId) {
        final Observable<List<PreviewProgram>> programsObservable;

        switch (channel.getChannelType()) {
            case PREMIERES:
                // Premieres are requested with POPULAR sorting, and each page emitted becomes one
                // list of movie-type programs.
                programsObservable = premieresProvider.getItems(new FilterableItemListProvider.FilterableQuery(new FilterList(SortType.POPULAR), false, null, MAX_PROGRAMS))
                        .flatMap(videoListPage -> Observable.just(converter.convertPrograms(channelId, videoListPage.getItems())));
                break;
            case HISTORY:
                // flatMap runs once for each user state emitted, so if gerUserState emits again,
                // another list follows.
                programsObservable = userManager.gerUserState()
                        .flatMap(userState -> {
                            if (userState.isLogged()) {
                                return watchHistoryProvider.getItems(new WatchHistoryQuery(0, null, MAX_PROGRAMS))
                                        .flatMap(itemListPage -> Observable.just(converter.convertPrograms(channelId, itemListPage.getItems())));
                            }
                            // A logged-out user gets an emitted empty list, unlike the error path
                            // below, which emits nothing.
                            return Observable.just(Collections.<PreviewProgram>emptyList());
                        });
                break;
            case FAVORITE_CHANNELS:
                programsObservable = userManager.gerUserState()
                            .flatMap(userState -> {
                                if (userState.isLogged()) {
                                    // Favorites hold TvChannel items, so they use the
                                    // channel-typed conversion with square posters.
                                    return favoriteChannelsProvider.getItems(new FavoritesListQuery(0, null, MAX_PROGRAMS))
                                            .flatMap(itemListPage -> Observable.just(converter.convertTvChannelsPrograms(channelId, itemListPage.getItems())));
                                }
                                return Observable.just(Collections.<PreviewProgram>emptyList());
                            });
                break;
            case RECOMMENDED:
            // default shares this branch, so any ChannelType without its own case is filled with
            // recommendations.
            default:
                programsObservable = recommendationsProvider.getItems(new ItemListQuery(null, MAX_PROGRAMS))
                        .flatMap(videoListPage -> Observable.just(converter.convertPrograms(channelId, videoListPage.getItems())));
                break;
        }

        // Errors from any branch, the user-state call included, become an empty Observable that
        // completes without emitting, so subscribers receive no list at all.
        return programsObservable.onErrorResumeNext(
                (Function<Throwable, ObservableSource<List<PreviewProgram>>>) throwable -> Observable.empty());
    }

}
