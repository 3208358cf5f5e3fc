package net.obretro.download.model;

/**
 * What a download action shows about its item: the downloaded object's id, a title, an optional
 * subtitle and the image url.
 */
public class DownloadActionMetadata {

    private final String objectId;
    private final String title;
    private final String subtitle;
    private final String imageUrl;

    /**
     * All values are stored as given, without null checks; subtitle is the optional one.
     */
    public DownloadActionMetadata(String objectId, String title, String subtitle, String imageUrl) {
        this.objectId = objectId;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
    }
}
