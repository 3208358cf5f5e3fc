/*
 * Holds a thumbnail-strip URL and a list of preview images for a stream.
 */
package net.obretro.model.player;

import java.util.List;

import net.obretro.model.PreviewImage;

public class PreviewImages {

    public String thumbslineUrl;
    public List<PreviewImage> previewImages;

    public PreviewImages(String thumbslineUrl, List<PreviewImage> previewImages) {
        this.thumbslineUrl = thumbslineUrl;
        this.previewImages = previewImages;
    }

    public String getThumbslineUrl() {
        return thumbslineUrl;
    }

    public List<PreviewImage> getPreviewImages() {
        return previewImages;
    }

    /**
     * True only when the URL is non-null and non-empty; a blank string such as " " still counts as
     * present.
     */
    public boolean hasThumblinesUrl() {
        return thumbslineUrl != null && !thumbslineUrl.isEmpty();
    }

}
