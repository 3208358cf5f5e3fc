/*
 * Turns a Playable into an ExoPlayer MediaSource. build() parses the media URI and picks a source
 * class from the playable's MediaType. When the playable has a subtitle, build() loads it as a
 * separate SubRip text track and merges it with the main source. Media loading reuses the metered
 * factory made once in the constructor. The DASH manifest and the subtitle file use fresh
 * unmetered factories. The Handler and listener receive events from the media source only, never
 * from the subtitle source.
 */
package net.obretro.player2;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.MimeTypes;

import net.obretro.model2.player.Subtitle;
import net.obretro.player2.api.Playable;

public class MediaSourceBuilder {

    /**
     * Kept so that build() can ask for further factories that are built without the bandwidth
     * meter.
     */
    private final DataSourceFactoryBuilder dataSourceFactoryBuilder;
    private final DataSource.Factory mediaDataSourceFactory;

    public MediaSourceBuilder(DataSourceFactoryBuilder dataSourceFactoryBuilder, DefaultBandwidthMeter bandwidthMeter) {
        this.dataSourceFactoryBuilder = dataSourceFactoryBuilder;
        this.mediaDataSourceFactory = dataSourceFactoryBuilder.buildDataSourceFactory(bandwidthMeter);
    }

    public MediaSource build(Playable playable, Handler eventHandler, MediaSourceEventListener eventListener) {
        Uri mediaUri = Uri.parse(playable.media());

        MediaSource mediaSource;
        switch (playable.mediaType()) {
            case DASH:
                // The manifest is loaded through a new unmetered factory, while segments go
                // through the chunk source built on the metered factory.
                mediaSource = new DashMediaSource(mediaUri,
                        dataSourceFactoryBuilder.buildDataSourceFactory(),
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                        eventHandler,
                        eventListener);
                break;

            case HLS:
                mediaSource = new HlsMediaSource(mediaUri, mediaDataSourceFactory, eventHandler, eventListener);
                break;

            default:
                // MP4, and any type not listed above, is played as one progressive file through
                // the default extractors.
                mediaSource = new ExtractorMediaSource(mediaUri, mediaDataSourceFactory,
                        new DefaultExtractorsFactory(), eventHandler, eventListener);
                break;
        }

        MediaSource source;
        if (playable.subtitle() == null) {
            source = mediaSource;
        } else {
            Subtitle subtitle = playable.subtitle();

            Uri subtitleUri = Uri.parse(subtitle.getUrl());
            // The subtitle tag becomes the format id and its language code the track language. The
            // MIME type is always SubRip, and the default selection flag marks this text track as
            // the default choice.
            Format subtitleFormat = Format.createTextSampleFormat(subtitle.getTag(), MimeTypes.APPLICATION_SUBRIP,
                    null, Format.NO_VALUE, C.SELECTION_FLAG_DEFAULT, subtitle.getLanguageCode(), null);
            MediaSource subtitleSource = new SingleSampleMediaSource(subtitleUri,
                    dataSourceFactoryBuilder.buildDataSourceFactory(), subtitleFormat, C.TIME_UNSET);

            // MergingMediaSource puts the tracks of both sources on one timeline, so the subtitle
            // track sits beside the video and audio tracks.
            source = new MergingMediaSource(mediaSource, subtitleSource);
        }

        return source;
    }
}
