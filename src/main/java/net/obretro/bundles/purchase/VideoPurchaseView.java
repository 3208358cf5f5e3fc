/*
 * A purchase view whose origin item is a Video.
 */
package net.obretro.bundles.purchase;

import net.obretro.model2.Video;

public interface VideoPurchaseView extends PurchaseView<Video> {
}
