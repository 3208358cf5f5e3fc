/*
 * Turns a Playable into an ExoPlayer MediaSource. It first picks a data source factory,
 * cache-backed for offline media and the default one otherwise, and a DRM session manager. It then
 * builds a DASH, HLS or progressive source by media type and tags each with the playable's tag.
 * Offline DASH and HLS sources are limited to the stream keys of the chosen bitrate and audio
 * track, and online sources with external subtitles are merged with a separate subtitle source.
 */
package net.obretro.player.exo;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaCrypto;
import com.google.android.exoplayer2.offline.FilteringManifestParser;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.converters.BaseConverter;
import net.obretro.model.player.TrackKey;
import net.obretro.player.Playable;
import net.obretro.player.exo.hls.FilteringHlsPlaylistParserFactory;
import net.obretro.player.storage.CachingDataSourceFactoryProvider;
import net.obretro.player.track.TaggedSubtitles;
import net.obretro.vendor.DeviceInfo;

public class MediaSourceConverter extends BaseConverter<Playable, MediaSource> {

    /**
     * Supplies the device class that the HLS playlist parser factory receives.
     */
    private final DeviceInfo deviceInfo;
    /**
     * Used for online media and for fetching external subtitle files.
     */
    private final DataSource.Factory defaultDataSourceFactory;
    private final CachingDataSourceFactoryProvider cachingDataSourceFactoryProvider;
    private final DrmSessionManagerBuilder drmSessionManagerBuilder;

    public MediaSourceConverter(DeviceInfo deviceInfo, DataSource.Factory defaultDataSourceFactory,
                                CachingDataSourceFactoryProvider cachingDataSourceFactoryProvider,
                                DrmSessionManagerBuilder drmSessionManagerBuilder) {
        this.deviceInfo = deviceInfo;
        this.defaultDataSourceFactory = defaultDataSourceFactory;
        this.cachingDataSourceFactoryProvider = cachingDataSourceFactoryProvider;
        this.drmSessionManagerBuilder = drmSessionManagerBuilder;
    }

    @Override
    public MediaSource convert(Playable input) {
        Uri uri = input.getMedia().getUri();

        DataSource.Factory dataSourceFactory;
        // Offline media is read through a cache data source factory built from the media's storage
        // spec.
        if (input.getMedia().isOffline()) {
            dataSourceFactory = cachingDataSourceFactoryProvider.createCacheDataSourceFactory(input.getMedia().getStorageSpec());
        } else {
            dataSourceFactory = defaultDataSourceFactory;
        }
        // Built for every media type; unprotected content gets back a dummy manager.
        DrmSessionManager<ExoMediaCrypto> drmSessionManager =
                drmSessionManagerBuilder.build(input);

        MediaSource mediaSource;
        switch (input.getMedia().getType()) {
            case DASH:
                // The filtering parser keeps only the tracks named by the stream keys. With an
                // empty key list the manifest passes through unchanged.
                if (input.getMedia().isOffline()) {
                    mediaSource = new DashMediaSource.Factory(dataSourceFactory)
                            .setManifestParser(new FilteringManifestParser<>(new DashManifestParser(), extractStreamKeys(input)))
                            .setDrmSessionManager(drmSessionManager)
                            .setTag(input.getTag())
                            .createMediaSource(uri);
                } else {
                    mediaSource = new DashMediaSource.Factory(dataSourceFactory)
                            .setDrmSessionManager(drmSessionManager)
                            .setTag(input.getTag())
                            .createMediaSource(uri);
                }
                break;
            case HLS:
                if (input.getMedia().isOffline()) {
                    // The HLS parser factory gets the device class in both cases, and only the
                    // offline branch also gets the stream keys to filter by.
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                            .setPlaylistParserFactory(new FilteringHlsPlaylistParserFactory(deviceInfo.getDeviceClass(), extractStreamKeys(input)))
                            .setDrmSessionManager(drmSessionManager)
                            .setTag(input.getTag())
                            .createMediaSource(uri);
                } else {
                    // The online HLS branch sets the DRM session manager, like the other
                    // branches.
                    mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                            .setPlaylistParserFactory(new FilteringHlsPlaylistParserFactory(deviceInfo.getDeviceClass()))
                            .setDrmSessionManager(drmSessionManager)
                            .setTag(input.getTag())
                            .createMediaSource(uri);
                }
                break;
            // Every other media type is treated as a progressive file.
            default:
                mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .setDrmSessionManager(drmSessionManager)
                        .setTag(input.getTag())
                        .createMediaSource(uri);
                break;
        }

        // External subtitles are merged only for online playback, so offline sources are returned
        // without them.
        if (hasExternalSubtitles(input) && !input.getMedia().isOffline()) {
            mediaSource = createMediaSourceWithExternalSubtitles(input, mediaSource);
        }

        return mediaSource;
    }

    /**
     * Null subtitles count as none; otherwise the subtitle type decides whether they come from a
     * separate URL.
     */
    private static boolean hasExternalSubtitles(Playable input) {
        return input.getSubtitles() != null && input.getSubtitles().getType().isExternal();
    }

    /**
     * Wraps the subtitle URL in a single-sample SubRip source with unknown duration, marked as the
     * default selection. It then merges that source with the main one so both are exposed under
     * one timeline.
     */
    private MediaSource createMediaSourceWithExternalSubtitles(Playable input, MediaSource mediaSource) {
        TaggedSubtitles taggedSubtitles = input.getSubtitles();
        Uri subtitlesUri = Uri.parse(taggedSubtitles.getUrl());

        Format subtitleFormat = Format.createTextSampleFormat(
                taggedSubtitles.getTag(),
                MimeTypes.APPLICATION_SUBRIP,
                C.SELECTION_FLAG_DEFAULT,
                taggedSubtitles.getNormalizedLanguageCode());
        SingleSampleMediaSource subtitlesSource = new SingleSampleMediaSource.Factory(defaultDataSourceFactory)
                .createMediaSource(subtitlesUri, subtitleFormat, C.TIME_UNSET);

        return new MergingMediaSource(mediaSource, subtitlesSource);
    }

    /**
     * Builds zero, one or two stream keys, the selected bitrate's track first and then the
     * selected audio track's. Each key copies its period, group and track indices, and a missing
     * selection or key is skipped.
     */
    private static List<StreamKey> extractStreamKeys(Playable input) {
        List<StreamKey> streamKeyList = new ArrayList<>();
        if (input.getBitrate() != null && input.getBitrate().getKey() != null) {
            TrackKey trackKey = input.getBitrate().getKey();
            streamKeyList.add(new StreamKey(trackKey.getPeriodIndex(), trackKey.getGroupIndex(), trackKey.getTrackIndex()));
        }
        if (input.getAudioTrack() != null && input.getAudioTrack().getKey() != null) {
            TrackKey trackKey = input.getAudioTrack().getKey();
            streamKeyList.add(new StreamKey(trackKey.getPeriodIndex(), trackKey.getGroupIndex(), trackKey.getTrackIndex()));
        }
        return streamKeyList;
    }
}
