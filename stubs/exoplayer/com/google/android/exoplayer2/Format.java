/* Stand-in for ExoPlayer 2 (com.google.android.exoplayer2.Format): the description of one track. */
package com.google.android.exoplayer2;

public final class Format {

    public static final int NO_VALUE = -1;

    public final String id;
    public final String sampleMimeType;
    public final int selectionFlags;
    public final String language;
    public final int bitrate;
    public final int width;
    public final int height;

    private Format(String id, String sampleMimeType, int selectionFlags, String language, int bitrate, int width,
                   int height) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.selectionFlags = selectionFlags;
        this.language = language;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
    }

    public static Format createTextSampleFormat(String id, String sampleMimeType, int selectionFlags,
                                                String language) {
        return new Format(id, sampleMimeType, selectionFlags, language, NO_VALUE, NO_VALUE, NO_VALUE);
    }

    /** A video variant of a stream (an HLS master playlist's #EXT-X-STREAM-INF). */
    public static Format createVideoContainerFormat(String id, int bitrate, int width, int height) {
        // The real factory also takes MIME types, codecs and frame rate, while here the sample
        // type is always null.
        return new Format(id, null, 0, null, bitrate, width, height);
    }
}
