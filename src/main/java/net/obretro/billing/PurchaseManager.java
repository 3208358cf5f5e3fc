/*
 * Entry points for starting a purchase, with one overload for each kind of item (video, TV
 * channel, TV package or domain subscription), each taking an Android Context.
 */
package net.obretro.billing;

import android.content.Context;

import net.obretro.model2.TvChannel;
import net.obretro.model2.TvPackage;
import net.obretro.model2.Video;
import net.obretro.model2.billing.DomainSubscription;

public interface PurchaseManager {

    void purchase(Context context, Video video);

    void purchase(Context context, TvChannel tvChannel);

    void purchase(Context context, TvPackage tvPackage);

    void purchase(Context context, DomainSubscription subscription);
}
