/*
 * Builds the player configuration for a video-on-demand item by loading its playable and its video
 * description in parallel, then choosing between a plain video configuration and a series
 * configuration with seasons. getVodPlayerConfig zips getPlayable and getVideo into a
 * PlayableVideoHolder and inspects the playable's metadata. Only when that metadata marks a series
 * episode does it call getSeasons. Data already carried in VodPlaybackParams (video, recommended
 * items, image, seasons) is preferred, and API or provider lookups happen only when it is absent.
 * The raw video fetched by getVideo is kept in the holder so the season lookup can reuse it
 * instead of starting from the object id.
 */
package net.obretro.player.vod;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

import net.obretro.api.ConfigurationManager;
import net.obretro.api.ObretroApiService;
import net.obretro.catalogue.formatters.CompactVideoSubtitleHelper;
import net.obretro.core.providers.SeriesData;
import net.obretro.core.providers.SeriesProvider;
import net.obretro.model.CompactVideo;
import net.obretro.model.Configuration;
import net.obretro.model.Image;
import net.obretro.model.Season;
import net.obretro.model.converters.CompactVideoConverter;
import net.obretro.model.converters.ConfigurationHelper;
import net.obretro.model.player.VodPlaybackParams;
import net.obretro.model.raw.RawVideo;
import net.obretro.player.PlayableHolder;
import net.obretro.player.PlayableMetadata;
import net.obretro.player.PlayableProvider;

public class DefaultVodPlayerConfigProvider implements VodPlayerConfigProvider {

    private final ObretroApiService apiService;
    private final PlayableProvider playableProvider;
    private final ConfigurationManager configurationManager;
    private final SeriesProvider seriesProvider;

    public DefaultVodPlayerConfigProvider(ObretroApiService apiService,
                                          ConfigurationManager configurationManager,
                                          PlayableProvider playableProvider,
                                          SeriesProvider seriesProvider) {
        this.apiService = apiService;
        this.playableProvider = playableProvider;
        this.configurationManager = configurationManager;
        this.seriesProvider = seriesProvider;
    }

    @Override
    public Single<ConfigHolder> getVodPlayerConfig(final VodPlaybackParams params) {
        return getPlayableAndVideo(params)
                .flatMap(new Function<PlayableVideoHolder, SingleSource<? extends ConfigHolder>>() {
                    @Override
                    public SingleSource<? extends ConfigHolder> apply(PlayableVideoHolder holder) throws Exception {
                        PlayableMetadata meta = holder.playableHolder.getMetadata();
                        // An item counts as a series episode only when it has a parent and at
                        // least one neighbour; for example, a parent with neither previous nor
                        // next media falls through to the plain video config.
                        boolean isSeries = meta.hasParentMedia() && (meta.hasPreviousMedia() || meta.hasNextMedia());
                        // non-series object
                        if (!isSeries)
                            return Single.just(createVideoConfig(params, holder));

                        // If the season source completes without emitting, defaultIfEmpty
                        // substitutes the plain video config, which is built eagerly here before
                        // seasons are requested. singleOrError turns the stream back into a Single
                        // and fails if more than one season list is emitted.
                        return getSeasons(params, holder)
                                .map(new Function<List<Season>, ConfigHolder>() {
                                    @Override
                                    public ConfigHolder apply(List<Season> seasons) throws Exception {
                                        return createSeriesConfig(params, holder, seasons);
                                    }
                                })
                                .defaultIfEmpty(createVideoConfig(params, holder))
                                .singleOrError();
                    }
                });
    }

    /**
     * Recommended items come from the params unless that list is empty, in which case the list
     * loaded with the video is used when non-null; for example, an empty params list and a loaded
     * list of five items gives five. The image falls back from the params to the video's own image
     * in the same way.
     */
    private static ConfigHolder createVideoConfig(VodPlaybackParams params, PlayableVideoHolder holder) {
        CompactVideo video = holder.compactVideo;
        String title = video.getTitle();
        String subtitle = CompactVideoSubtitleHelper.createVideoExtendedSubtitle(video);
        List<CompactVideo> recommended = params.getRecommended();
        if (recommended.isEmpty() && holder.recommended != null) {
            recommended = holder.recommended;
        }
        Image image = params.getImage();
        if (image == null) {
            image = video.getImage();
        }
        VodPlayerConfig config = VodPlayerConfig.video(title, subtitle, image, recommended);
        return new ConfigHolder(config, holder.playableHolder);
    }

    /**
     * Applies the same title, subtitle, recommendation and image rules as createVideoConfig,
     * adding the resolved season list.
     */
    private static ConfigHolder createSeriesConfig(VodPlaybackParams params,
                                                   PlayableVideoHolder holder,
                                                   List<Season> seasons) {
        CompactVideo video = holder.compactVideo;
        String title = video.getTitle();
        String subtitle = CompactVideoSubtitleHelper.createVideoExtendedSubtitle(video);
        List<CompactVideo> recommended = params.getRecommended();
        if (recommended.isEmpty() && holder.recommended != null) {
            recommended = holder.recommended;
        }
        Image image = params.getImage();
        if (image == null) {
            image = video.getImage();
        }
        VodPlayerConfig config = VodPlayerConfig.series(title, subtitle, image, seasons, recommended);
        return new ConfigHolder(config, holder.playableHolder);
    }

    /**
     * Single.zip subscribes to both sources together and emits only once both have succeeded; an
     * error from either one fails the whole config request.
     */
    private Single<PlayableVideoHolder> getPlayableAndVideo(final VodPlaybackParams params) {
        Single<PlayableHolder> playable = getPlayable(params);
        Single<VideoHolder> video = getVideo(params);

        return Single.zip(playable, video,
                new BiFunction<PlayableHolder, VideoHolder, PlayableVideoHolder>() {
                    @Override
                    public PlayableVideoHolder apply(PlayableHolder playableHolder,
                                                     VideoHolder videoHolder) throws Exception {
                        return new PlayableVideoHolder(playableHolder, videoHolder);
                    }
                }
        );
    }

    /**
     * The start-position overload is used only when the params carry a position, so the provider
     * otherwise chooses its own starting point.
     */
    private Single<PlayableHolder> getPlayable(final VodPlaybackParams params) {
        return params.hasStartPosition()
                ? playableProvider.getPlayable(params.getObjectId(), params.getStartPosition())
                : playableProvider.getPlayable(params.getObjectId());
    }

    /**
     * A video supplied in the params short-circuits all requests, but its holder then has no raw
     * video, so getSeasons must fall back to looking the series up by object id.
     */
    private Single<VideoHolder> getVideo(final VodPlaybackParams params) {
        CompactVideo video = params.getVideo();
        if (video != null) {
            return Single.just(new VideoHolder(video, params.getRecommended(), null));
        }

        Observable<Configuration> configuration = configurationManager.getConfiguration();
        Observable<RawVideo> rawVideo = apiService.video(params.getObjectId(), true);
        // Configuration and the API video are paired by zip; singleOrError requires exactly one
        // pair, failing on an empty stream or on a second pair.
        return Observable.zip(configuration, rawVideo,
                new BiFunction<Configuration, RawVideo, VideoHolder>() {
                    @Override
                    public VideoHolder apply(Configuration configuration, RawVideo raw) throws Exception {
                        // The converter is created per emission because it depends on the
                        // configuration that arrived alongside this raw video.
                        CompactVideoConverter converter = new CompactVideoConverter(new ConfigurationHelper(configuration));
                        CompactVideo video = converter.convert(raw);
                        List<CompactVideo> recommended = converter.convertAll(raw.recommended);
                        return new VideoHolder(video, recommended, raw);
                    }
                }
        ).singleOrError();
    }

    /**
     * Seasons are taken from the first available source in order: the params' list if non-empty,
     * the series derived from the already fetched raw video, then a series lookup by object id.
     */
    private Observable<List<Season>> getSeasons(VodPlaybackParams params,
                                                PlayableVideoHolder holder) {
        if (!params.getSeasons().isEmpty())
            return Observable.just(params.getSeasons());

        if (holder.rawVideo != null)
            return seriesProvider.getSeries(holder.rawVideo).map(SeriesData::getSeasons);

        return seriesProvider.getSeries(params.getObjectId()).map(SeriesData::getSeasons);
    }

    /**
     * Result of getVideo; rawVideo is null when the video was supplied through the params.
     */
    private static class VideoHolder {
        private final CompactVideo compactVideo;
        private final List<CompactVideo> recommended;
        private final RawVideo rawVideo;

        private VideoHolder(CompactVideo compactVideo, List<CompactVideo> recommended, RawVideo rawVideo) {
            this.compactVideo = compactVideo;
            this.recommended = recommended;
            this.rawVideo = rawVideo;
        }
    }

    /**
     * Flattens the playable and the VideoHolder fields into one object passed down the config
     * chain.
     */
    private static class PlayableVideoHolder {
        private final PlayableHolder playableHolder;
        private final CompactVideo compactVideo;
        private final List<CompactVideo> recommended;
        private final RawVideo rawVideo;

        private PlayableVideoHolder(PlayableHolder playableHolder, VideoHolder videoHolder) {
            this.playableHolder = playableHolder;
            this.compactVideo = videoHolder.compactVideo;
            this.recommended = videoHolder.recommended;
            this.rawVideo = videoHolder.rawVideo;
        }
    }
}
