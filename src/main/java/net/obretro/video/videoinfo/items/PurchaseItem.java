/*
 * Wraps a Video as the item type for the purchase section of the info list.
 */
package net.obretro.video.videoinfo.items;

import net.obretro.model.Video;

public class PurchaseItem {
    private final Video video;

    public PurchaseItem(Video video) {
        this.video = video;
    }

    public Video getVideo() {
        return video;
    }
}
