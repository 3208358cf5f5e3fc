/*
 * Adapts a Video to Purchasable, reading its id and title on each call, always reporting PRODUCT
 * as the purchase type, and returning the video as its source.
 */
package net.obretro.billing.core.store;

import net.obretro.billing.core.PurchaseType;
import net.obretro.model2.Video;

public class VideoPurchasable implements Purchasable<Video>  {

    private final Video video;

    public VideoPurchasable(Video video) {
        this.video = video;
    }

    @Override
    public int getId() {
        return video.getId();
    }

    @Override
    public String getTitle() {
        return video.getTitle();
    }

    @Override
    public PurchaseType getPurchaseType() {
        return PurchaseType.PRODUCT;
    }

    @Override
    public Video getSource() {
        return video;
    }
}
