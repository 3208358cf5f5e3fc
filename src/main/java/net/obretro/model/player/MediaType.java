/*
 * Lists the media formats the player knows, each with a MIME type, file extension and the raw type
 * string used in data.
 */
package net.obretro.model.player;

public enum MediaType {

    HLS("application/vnd.apple.mpegurl", ".m3u8", "hls"),
    DASH("application/dash+xml", ".mpd", "dash"),
    MP4("video/mp4", ".mp4", "progressive"),
    JPEG("image/jpeg", ".jpg", "jpeg"),
    PNG("image/png", ".png", "png");

    private final String mimeType;
    private final String extension;
    private final String rawType;

    MediaType(String mimeType, String extension, String rawType) {
        this.mimeType = mimeType;
        this.extension = extension;
        this.rawType = rawType;
    }

    public String getMimeType() {
        return mimeType;
    }

    /**
     * The extension includes its leading dot, for example ".mpd" for DASH.
     */
    public String getExtension() {
        return extension;
    }

    public String getRawType() {
        return rawType;
    }

    /**
     * Matches without regard to case, so "DASH" and "dash" both give DASH. Returns null for an
     * unknown or null string, because equalsIgnoreCase(null) is false.
     */
    public static MediaType from(String rawType) {
        for (MediaType mediaType : values()) {
            if (mediaType.rawType.equalsIgnoreCase(rawType)) {
                return mediaType;
            }
        }
        return null;
    }

    /**
     * Same lookup by MIME type, for example "video/mp4" gives MP4; it returns null when nothing
     * matches.
     */
    public static MediaType fromMimeType(String mimeType) {
        for (MediaType mediaType : values()) {
            if (mediaType.mimeType.equalsIgnoreCase(mimeType)) {
                return mediaType;
            }
        }
        return null;
    }

}
