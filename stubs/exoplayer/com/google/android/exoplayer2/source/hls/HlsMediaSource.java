/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.source.hls.HlsMediaSource): an HLS stream. Preparing it
 * reads its playlist over HTTP: a master playlist's variants (#EXT-X-STREAM-INF) become the video tracks (format id:
 * the variant's NAME, else its index) and its first variant's media playlist is read; the #EXTINF durations of a
 * media playlist with #EXT-X-ENDLIST give the duration, a live one's (no end) stays unknown. No segment is loaded.
 */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMediaSource extends BaseMediaSource {

    private static final Pattern NAME = Pattern.compile("NAME=\"([^\"]*)\"");
    private static final Pattern BANDWIDTH = Pattern.compile("BANDWIDTH=(\\d+)");
    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+)x(\\d+)");

    private volatile TrackGroupArray videoTrackGroups = TrackGroupArray.EMPTY;

    private HlsMediaSource(Uri uri, Object tag) {
        super(uri, tag, C.TIME_UNSET);
    }

    @Override
    public void prepareSource(Consumer<IOException> onPrepared) {
        // ExoPlayer loads playlists through the factory's data source and playlist parser, but
        // this stub fetches them with java.net.URL on a new thread for each call.
        new Thread(() -> {
            try {
                load();
                onPrepared.accept(null);
            } catch (IOException e) {
                onPrepared.accept(e);
            }
        }, "HlsMediaSource").start();
    }

    @Override
    public TrackGroupArray getTrackGroups(int trackType) {
        return trackType == C.TRACK_TYPE_VIDEO ? videoTrackGroups : TrackGroupArray.EMPTY;
    }

    private void load() throws IOException {
        URI playlistUri = URI.create(uri.toString());
        List<String> lines = read(playlistUri);
        List<Format> variants = new ArrayList<>();
        URI firstVariant = null;
        for (int i = 0; i + 1 < lines.size(); i++) {
            String line = lines.get(i);
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                Matcher name = NAME.matcher(line);
                Matcher bandwidth = BANDWIDTH.matcher(line);
                Matcher resolution = RESOLUTION.matcher(line);
                boolean sized = resolution.find();
                variants.add(Format.createVideoContainerFormat(name.find() ? name.group(1) : Integer.toString(variants.size()),
                        bandwidth.find() ? Integer.parseInt(bandwidth.group(1)) : Format.NO_VALUE,
                        sized ? Integer.parseInt(resolution.group(1)) : Format.NO_VALUE,
                        sized ? Integer.parseInt(resolution.group(2)) : Format.NO_VALUE));
                if (firstVariant == null) {
                    firstVariant = playlistUri.resolve(lines.get(i + 1).trim());
                }
            }
        }
        // Only the first listed variant is read, for the duration, while ExoPlayer switches among
        // variants.
        if (firstVariant != null) {
            lines = read(firstVariant);
        }
        double seconds = 0;
        for (String line : lines) {
            if (line.startsWith("#EXTINF:")) {
                seconds += Double.parseDouble(line.substring(8).split(",", 2)[0].trim());
            }
        }
        // Only video tracks are built from the variants, so audio and subtitle renditions
        // (#EXT-X-MEDIA), which ExoPlayer exposes, are skipped.
        videoTrackGroups = variants.isEmpty()
                ? TrackGroupArray.EMPTY : new TrackGroupArray(new TrackGroup(variants.toArray(new Format[0])));
        durationUs = lines.contains("#EXT-X-ENDLIST") ? (long) (seconds * 1_000_000) : C.TIME_UNSET;
    }

    private static List<String> read(URI playlistUri) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new URL(playlistUri.toString()).openStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                lines.add(line.trim());
            }
        }
        return lines;
    }

    public static final class Factory {

        private final DataSource.Factory dataSourceFactory;
        private HlsPlaylistParserFactory playlistParserFactory;
        private DrmSessionManager<?> drmSessionManager;
        private Object tag;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public Factory setPlaylistParserFactory(HlsPlaylistParserFactory playlistParserFactory) {
            this.playlistParserFactory = playlistParserFactory;
            return this;
        }

        public Factory setDrmSessionManager(DrmSessionManager<?> drmSessionManager) {
            this.drmSessionManager = drmSessionManager;
            return this;
        }

        public Factory setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        /**
         * The playlist parser factory and DRM session manager are stored but never used here.
         */
        public HlsMediaSource createMediaSource(Uri uri) {
            return new HlsMediaSource(uri, tag);
        }
    }
}
