/*
 * Builds PlayableHolder values for on-demand videos and virtual channel streams. Each path fetches
 * the stream, converts it to a TrackPlayable and PlayableMetadata, and zips these with a start
 * position, an advert list and preview lines. Adverts and previews are requested only when the
 * metadata or preview images carry a URL. Otherwise an empty list or an empty PreviewLinesHolder
 * is emitted, so the zip can still produce its one holder. The overloads differ only in how the
 * stream and start position are obtained.
 */
package net.obretro.player;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import net.obretro.model.TvChannel;
import net.obretro.model.advert.AdvertBlock;
import net.obretro.model.player.PreviewImages;
import net.obretro.model.player.PreviewLinesHolder;
import net.obretro.model.player.epg.EpgProgram;
import net.obretro.player.advert.AdlistProvider;
import net.obretro.player.previewline.PreviewLinesProvider;

public class AdvertisingPlayableProvider implements PlayableProvider {

    private final StreamProvider streamProvider;
    private final AdlistProvider adlistProvider;
    private final PreviewLinesProvider previewLinesProvider;
    private final PlayableConverter playableConverter;

    public AdvertisingPlayableProvider(StreamProvider streamProvider, AdlistProvider adlistProvider, PreviewLinesProvider previewLinesProvider, PlayableConverter playableConverter) {
        this.streamProvider = streamProvider;
        this.adlistProvider = adlistProvider;
        this.previewLinesProvider = previewLinesProvider;
        this.playableConverter = playableConverter;
    }

    @Override
    public Observable<PlayableHolder> getPlayable(int videoId) {
        return streamProvider.getStream(videoId)
                .flatMap(stream -> {
                    TrackPlayable playable = playableConverter.convert(stream);
                    PlayableMetadata metadata = new PlayableMetadataConverter().convertObretroStream(stream);
                    // This overload reads the start position from the stream itself; the other two
                    // take it from the caller.
                    long startPosition = PlayerUtils.extractStartPosition(stream);
                    // zip combines one item from each source. The just sources emit once, so each
                    // stream yields at most one holder. If the advert or preview request fails,
                    // the whole result fails.
                    return Observable.zip(Observable.just(playable), Observable.just(metadata),
                            Observable.just(startPosition), provideAdList(metadata),
                            providePreviewLines(stream.previewImages), PlayableHolder::create);
                });
    }

    @Override
    public Observable<PlayableHolder> getPlayable(int videoId, long startPosition) {
        return streamProvider.getStream(videoId)
                .flatMap(stream -> {
                    TrackPlayable playable = playableConverter.convert(stream);
                    PlayableMetadata metadata = new PlayableMetadataConverter().convertObretroStream(stream);
                    return Observable.zip(Observable.just(playable), Observable.just(metadata),
                            Observable.just(startPosition), provideAdList(metadata),
                            providePreviewLines(stream.previewImages), PlayableHolder::create);
                });
    }

    @Override
    public Observable<PlayableHolder> getPlayable(TvChannel channel, String virtualId, long startPosition) {
        return streamProvider.getVirtualStream(channel, virtualId)
                .flatMap(stream -> {
                    TrackPlayable playable = playableConverter.convert(stream);
                    // Virtual streams use their own metadata conversion, but advert and preview
                    // lookup works the same as for regular videos.
                    PlayableMetadata metadata = new PlayableMetadataConverter().convertVirtualStream(stream);
                    return Observable.zip(Observable.just(playable), Observable.just(metadata),
                            Observable.just(startPosition), provideAdList(metadata), providePreviewLines(stream.previewImages),
                            PlayableHolder::create);
                });
    }

    /**
     * Emits an empty list rather than completing empty, because zip would then emit nothing and no
     * holder would be built. The check uses hasAdvertUrl, while the request uses getAdlistUrl.
     */
    private Observable<List<AdvertBlock>> provideAdList(PlayableMetadata metadata) {
        if (metadata.hasAdvertUrl()) {
            return adlistProvider.getAdlist(metadata.getAdlistUrl());
        } else {
            return Observable.just(Collections.emptyList());
        }
    }

    /**
     * The empty PreviewLinesHolder fallback plays the same role for zip as the empty advert list.
     */
    private Observable<PreviewLinesHolder> providePreviewLines(PreviewImages previewImages) {
        if (previewImages.hasThumblinesUrl()) {
            return previewLinesProvider.getPreviewLines(previewImages);
        } else {
            return Observable.just(new PreviewLinesHolder());
        }
    }

    @Override
    public Observable<List<PlayableHolder>> getPlayables(EpgProgram program, long startPosition) {
        // Uses the program's getObretroId as the video id. toList gathers the single holder, so
        // the result is a one-element list, or it fails if the stream lookup fails.
        return getPlayable(program.getObretroId(), startPosition)
                .toList()
                .toObservable();
    }
}
