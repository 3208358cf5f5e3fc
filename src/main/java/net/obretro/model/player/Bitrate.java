/*
 * Immutable description of one quality level of a stream. Its media, license server and byte size
 * are optional.
 */
package net.obretro.model.player;

public class Bitrate {

    private final String title;
    private final int resolution;

    private final String media;
    private final String licenseServer;
    private final long sizeInBytes;

    public Bitrate(String title, int resolution, String media,
                   String licenseServer, long sizeInBytes) {
        this.title = title;
        this.resolution = resolution;
        this.media = media;
        this.licenseServer = licenseServer;
        this.sizeInBytes = sizeInBytes;
    }

    public Bitrate(String title, int resolution) {
        // Title-and-resolution form: media and licenseServer are null and size is 0.
        this(title, resolution, null, null, 0);
    }

    public Bitrate(Bitrate bitrate) {
        // Goes through the full constructor, so the copy shares the same string references.
        this(bitrate.title, bitrate.resolution, bitrate.media, bitrate.licenseServer, bitrate.sizeInBytes);
    }

    public String getTitle() {
        return title;
    }

    public int getResolution() {
        return resolution;
    }

    public String getMedia() {
        return media;
    }

    public String getLicenseServer() {
        return licenseServer;
    }

    public long getSize() {
        return sizeInBytes;
    }

}
