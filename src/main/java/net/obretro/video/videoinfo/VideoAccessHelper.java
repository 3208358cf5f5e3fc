/*
 * Decides whether a video's download is gated and sends the user to the right purchase or
 * subscription screen. Download checks combine device DRM support with the video's download
 * restriction. Purchase calls read the video's purchase info: direct purchase for TVOD or DTO,
 * otherwise the first matching subscription. Each subscription route goes through
 * purchaseSubscription, which logs an analytics event before navigating.
 */
package net.obretro.video.videoinfo;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.ViewSubscriptionLanding;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.vendor.DeviceInfo;

public class VideoAccessHelper {

    private final Context context;
    private final DeviceInfo deviceInfo;
    private final PurchaseNavigation purchaseNavigation;
    private final BundlesNavigation bundlesNavigation;
    private final FirebaseAnalyticsTracker tracker;

    public VideoAccessHelper(Context context, DeviceInfo deviceInfo, PurchaseNavigation purchaseNavigation,
                             BundlesNavigation bundlesNavigation, FirebaseAnalyticsTracker tracker) {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.purchaseNavigation = purchaseNavigation;
        this.bundlesNavigation = bundlesNavigation;
        this.tracker = tracker;
    }

    /**
     * True only when downloads are enabled but the restriction reports them unavailable. Because
     * isDownloadEnabled runs first and short-circuits, the restriction is dereferenced only after
     * it has passed a null check.
     */
    public boolean isDownloadRestricted(Video video) {
        return isDownloadEnabled(video) && !video.getDownloadRestriction().isAvailable();
    }

    public boolean isDownloadEnabled(Video video) {
        // Without DRM support, downloads count as disabled whatever the video's restriction says,
        // so isDownloadRestricted is false too.
        if (!deviceInfo.isDrmSupported()) return false;
        VideoDownloadRestriction downloadRestriction = video.getDownloadRestriction();
        return downloadRestriction != null && downloadRestriction.isEnabled();
    }

    /**
     * A purchasable video starts the purchase flow limited to TVOD and DTO with downloadableOnly
     * set. Otherwise the tariffs screen opens for the offline subscription, tied to this video's
     * id.
     */
    public void performPurchaseForDownloadAccess(Video video) {
        if (video.isAvailableForPurchase()) {
            purchaseNavigation.startPurchase(context, new PurchaseParams.Builder().video(video)
                    .deliveryTypes(Arrays.asList(DeliveryType.TVOD, DeliveryType.DTO)).downloadableOnly(true).build());
        } else {
            PurchaseInfo purchaseInfo = video.getPurchaseInfo();
            purchaseNavigation.showTariffs(context, new PurchaseParams.Builder()
                    .subscription(purchaseInfo.getOfflineSubscription(), video.getId()).build());
        }
    }

    public void openPurchaseForDownloadAccessDetails(Video video) {
        PurchaseInfo purchaseInfo = video.getPurchaseInfo();
        bundlesNavigation.openSubscriptionDetails(context, purchaseInfo.getOfflineSubscription(), video.getId());
    }

    public void performPurchaseForPlaybackAccess(Video video) {
        // Defaults to offering both TVOD and DTO.
        performPurchaseForPlaybackAccess(video, Arrays.asList(DeliveryType.TVOD, DeliveryType.DTO));
    }

    public void performPurchaseForPlaybackAccess(Video video, List<DeliveryType> deliveryTypes) {
        PurchaseInfo purchaseInfo = video.getPurchaseInfo();
        // TVOD or DTO here only decides to enter the purchase flow. The caller's deliveryTypes
        // list is passed on unchanged and governs what is offered.
        if (purchaseInfo.hasType(DeliveryType.TVOD) || purchaseInfo.hasType(DeliveryType.DTO)) {
            purchaseNavigation.startPurchase(context, new PurchaseParams.Builder().video(video)
                    .deliveryTypes(deliveryTypes).downloadableOnly(false).build());
        } else {
            int videoId = video.getId();
            if (purchaseInfo.hasType(DeliveryType.SVOD)) {
                purchaseSubscription(purchaseInfo.getFirstSubscription(DeliveryType.SVOD), videoId);
            } else if (video.isSelling()) {
                if (purchaseInfo.hasType(DeliveryType.FVOD)) {
                    purchaseSubscription(purchaseInfo.getFirstSubscription(DeliveryType.FVOD), videoId);
                } else if (purchaseInfo.hasType(DeliveryType.ADVOD)) {
                    purchaseSubscription(purchaseInfo.getFirstSubscription(DeliveryType.ADVOD), videoId);
                }
            }
        }
    }

    /**
     * Logs the landing event with VIDEO origin before opening the subscription details, so every
     * subscription route in this class is tracked.
     */
    private void purchaseSubscription(DomainSubscription subscription, int videoId) {
        tracker.logEvent(new ViewSubscriptionLanding(
                subscription.getId(), subscription.getTitle(), ViewSubscriptionLanding.Origin.VIDEO));
        bundlesNavigation.openSubscriptionDetails(context, subscription, videoId);
    }
}
