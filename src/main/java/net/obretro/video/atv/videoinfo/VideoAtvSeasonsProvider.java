/*
 * Builds the series data for a video. It fetches the raw seasons, then fetches the episodes of
 * every season and converts each season. The converted list is paired with the user's state. A
 * failed season or episode request fails the whole result. A failed user-state request is replaced
 * by an unlogged state.
 */
package net.obretro.video.atv.videoinfo;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.api.UserState;
import net.obretro.core.providers.SeriesData;
import net.obretro.core.providers.VideoSeriesObject;
import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.model.converters.SeasonConverter;
import net.obretro.model.raw.RawSeason;
import net.obretro.video.videoinfo.VideoDataSeasonsProvider;

public class VideoAtvSeasonsProvider implements VideoDataSeasonsProvider {

    private final ObretroApiService apiService;
    private final UserManager userManager;

    public VideoAtvSeasonsProvider(ObretroApiService apiService, UserManager userManager) {
        this.apiService = apiService;
        this.userManager = userManager;
    }

    @Override
    public Observable<SeriesData> getSeasons(Video video) {
        // zipWith pairs the season list with the user state as each arrives, so neither waits on
        // the other's request; the resulting SeriesData takes the download restriction from the
        // video and an empty map.
        return apiService.seasons(video.getId())
                .flatMap(this::loadEpisodes)
                .zipWith(loadUserState(),
                        (seasons, userState) -> new SeriesData(userState, seasons,
                                video.getDownloadRestriction(), Collections.emptyMap(),
                                new VideoSeriesObject(video))
                );
    }

    private Observable<List<Season>> loadEpisodes(List<RawSeason> rawSeasons) {
        // concatMapEager lets episode requests run concurrently while keeping the raw list's
        // order. Any failed episode request fails the whole list.
        return Observable.fromIterable(rawSeasons)
                .concatMapEager(season ->
                        Observable.zip(Observable.just(season), apiService.episodes(season.id),
                                (s, episodes) -> {
                                    // The episodes are stored on the raw season before conversion
                                    // because the converter builds the Season from this raw
                                    // object.
                                    s.episodes = episodes;
                                    return new SeasonConverter().convert(s);
                                }))
                .toList()
                .toObservable();
    }

    private Observable<UserState> loadUserState() {
        // Falling back to an unlogged state means a user-state error never blocks the seasons from
        // showing.
        return userManager.gerUserState().onErrorReturnItem(UserState.unlogged());
    }
}
