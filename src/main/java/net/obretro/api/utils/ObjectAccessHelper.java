package net.obretro.api.utils;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import net.obretro.analytics.firebase.FirebaseAnalyticsTracker;
import net.obretro.analytics.firebase.events.ViewSubscriptionLanding;
import net.obretro.model.Audio;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.PurchaseParams;
import net.obretro.navigation.BundlesNavigation;
import net.obretro.navigation.PurchaseNavigation;
import net.obretro.vendor.DeviceInfo;

/**
 * Utils to perform frequent actions.
 */
public class ObjectAccessHelper
{
    private final Context context;
    private final PurchaseNavigation purchaseNavigation;
    private final BundlesNavigation bundlesNavigation;
    private final DeviceInfo deviceInfo;
    private final FirebaseAnalyticsTracker tracker;

    public ObjectAccessHelper(Context context,
                              DeviceInfo deviceInfo,
                              PurchaseNavigation purchaseNavigation,
                              BundlesNavigation bundlesNavigation,
                              FirebaseAnalyticsTracker tracker)
    {
        this.context = context;
        this.deviceInfo = deviceInfo;
        this.purchaseNavigation = purchaseNavigation;
        this.bundlesNavigation = bundlesNavigation;
        this.tracker = tracker;
    }

    public boolean isDownloadRestricted(Video video)
    {
        return isDownloadRestrictedInternal(video.getDownloadRestriction());
    }

    public boolean isDownloadRestricted(Audio audio)
    {
        return isDownloadRestrictedInternal(audio.getDownloadRestriction());
    }

    private boolean isDownloadRestrictedInternal(VideoDownloadRestriction restriction)
    {
        // Restricted only when downloads are enabled for this item yet not available to the user;
        // an unsupported device or a missing restriction never counts as restricted.
        return isDownloadEnabled(restriction) && !restriction.isAvailable();
    }

    private boolean isDownloadEnabled(VideoDownloadRestriction restriction)
    {
        // Without DRM support, downloads count as disabled no matter what the restriction says.
        if (!deviceInfo.isDrmSupported()) {
            return false;
        } else return restriction != null && restriction.isEnabled();
    }

    /**
     * Start purchase for download access to object.
     * Will start purchase of dto and tvod to get offline access.
     * In case if the object can not be purchased, will show tariffs of the offline subscription.
     * @param video video on which access is restricted
     */
    public void performPurchaseForDownloadAccess(Video video)
    {
        // Buyable items go straight to a TVOD or DTO purchase limited to downloadable offers;
        // otherwise the offline subscription's tariffs are shown.
        if (video.isAvailableForPurchase()) {
            purchaseNavigation.startPurchase(context, new PurchaseParams.Builder()
                    .video(video)
                    .deliveryTypes(Arrays.asList(DeliveryType.TVOD, DeliveryType.DTO))
                    .downloadableOnly(true)
                    .build());
        } else {
            final PurchaseInfo purchaseInfo = video.getPurchaseInfo();
            purchaseNavigation.showTariffs(context, new PurchaseParams.Builder()
                    .subscription(purchaseInfo.getOfflineSubscription(), video.getId())
                    .build());
        }
    }

    /**
     * Start purchase for download access to object.
     * Will start purchase of dto and tvod to get offline access.
     * In case if the object can not be purchased, will show tariffs of the offline subscription.
     * @param audio audio on which access is restricted
     */
    public void performPurchaseForDownloadAccess(Audio audio)
    {
        // Audio checks purchasability and takes its id from the compact audio, not the audio
        // itself.
        if (audio.getCompactAudio().isAvailableForPurchase()) {
            purchaseNavigation.startPurchase(context, new PurchaseParams.Builder()
                    .audio(audio)
                    .deliveryTypes(Arrays.asList(DeliveryType.TVOD, DeliveryType.DTO))
                    .downloadableOnly(true)
                    .build());
        } else {
            final PurchaseInfo purchaseInfo = audio.getPurchaseInfo();
            purchaseNavigation.showTariffs(context, new PurchaseParams.Builder()
                    .subscription(purchaseInfo.getOfflineSubscription(), audio.getCompactAudio().getId())
                    .build());
        }
    }

    // Opens details of the offline subscription the object belongs to
    public void openPurchaseForDownloadAccessDetails(Video video)
    {
        final PurchaseInfo purchaseInfo = video.getPurchaseInfo();
        bundlesNavigation.openSubscriptionDetails(
                context,
                purchaseInfo.getOfflineSubscription(),
                video.getId()
        );
    }

    public void openPurchaseForDownloadAccessDetails(Audio audio)
    {
        final PurchaseInfo purchaseInfo = audio.getPurchaseInfo();
        bundlesNavigation.openSubscriptionDetails(
                context,
                purchaseInfo.getOfflineSubscription(),
                audio.getCompactAudio().getId()
        );
    }

    /**
     * Both TVOD and DTO are offered by default; callers that need a narrower set use the overload
     * taking a list.
     */
    public void performPurchaseForPlaybackAccess(Video video)
    {
        performPurchaseForPlaybackAccess(video, Arrays.asList(DeliveryType.TVOD, DeliveryType.DTO));
    }

    public void performPurchaseForPlaybackAccess(Audio audio)
    {
        performPurchaseForPlaybackAccess(audio, Arrays.asList(DeliveryType.TVOD, DeliveryType.DTO));
    }

    /**
     * Start purchase for access to object in case of no access (Dto, Tvod, Svod).
     * Will start purchase of dto and tvod. In other cases go to subscription landing.
     * @param video video on which access is restricted
     */
    public void performPurchaseForPlaybackAccess(Video video, List<DeliveryType> deliveryTypes)
    {
        final PurchaseInfo purchaseInfo = video.getPurchaseInfo();
        // Direct purchase wins over any subscription whenever TVOD or DTO exists, even if SVOD is
        // present too. The passed delivery types then only filter which offers the purchase shows.
        if (purchaseInfo.hasType(DeliveryType.TVOD) || purchaseInfo.hasType(DeliveryType.DTO)) {
            purchaseNavigation.startPurchase(context, new PurchaseParams.Builder()
                    .video(video)
                    .deliveryTypes(deliveryTypes)
                    .downloadableOnly(false)
                    .build());
        } else {
            final int videoId = video.getId();
            // SVOD is tried first and opens regardless of selling state; FVOD and ADVOD are
            // reached only for selling items.
            if (purchaseInfo.hasType(DeliveryType.SVOD)) {
                final DomainSubscription svodSubscription = purchaseInfo.getFirstSubscription(DeliveryType.SVOD);
                purchaseSubscription(svodSubscription, videoId);
            } else if (video.isSelling()) {
                if (purchaseInfo.hasType(DeliveryType.FVOD)) {
                    final DomainSubscription fvodSubscription = purchaseInfo.getFirstSubscription(DeliveryType.FVOD);
                    purchaseSubscription(fvodSubscription, videoId);
                } else if (purchaseInfo.hasType(DeliveryType.ADVOD)) {
                    final DomainSubscription advodSubscription = purchaseInfo.getFirstSubscription(DeliveryType.ADVOD);
                    purchaseSubscription(advodSubscription, videoId);
                }
            }
        }
    }

    /**
     * Start purchase for access to object in case of no access (Dto, Tvod, Svod).
     * Will start purchase of dto and tvod. In other cases go to subscription landing.
     * @param audio audio on which access is restricted
     */
    public void performPurchaseForPlaybackAccess(Audio audio, List<DeliveryType> deliveryTypes)
    {
        final PurchaseInfo purchaseInfo = audio.getPurchaseInfo();
        if (purchaseInfo.hasType(DeliveryType.TVOD) || purchaseInfo.hasType(DeliveryType.DTO)) {
            purchaseNavigation.startPurchase(context, new PurchaseParams.Builder()
                    .audio(audio)
                    .deliveryTypes(deliveryTypes)
                    .downloadableOnly(false)
                    .build());
        } else {
            final int audioId = audio.getCompactAudio().getId();
            // Same order as for video: SVOD, then FVOD or ADVOD only while selling, else nothing
            // happens.
            if (purchaseInfo.hasType(DeliveryType.SVOD)) {
                final DomainSubscription svodSubscription = purchaseInfo.getFirstSubscription(DeliveryType.SVOD);
                purchaseSubscription(svodSubscription, audioId);
            } else if (audio.isSelling()) {
                if (purchaseInfo.hasType(DeliveryType.FVOD)) {
                    final DomainSubscription fvodSubscription = purchaseInfo.getFirstSubscription(DeliveryType.FVOD);
                    purchaseSubscription(fvodSubscription, audioId);
                } else if (purchaseInfo.hasType(DeliveryType.ADVOD)) {
                    final DomainSubscription advodSubscription = purchaseInfo.getFirstSubscription(DeliveryType.ADVOD);
                    purchaseSubscription(advodSubscription, audioId);
                }
            }
        }
    }

    /**
     * Tracks the subscription landing view and opens the subscription details.
     * @param subscription subscription which access object belongs to
     */
    private void purchaseSubscription(DomainSubscription subscription, int contentId)
    {
        // The event is logged before navigation and always with the VIDEO origin, for audio as
        // well.
        tracker.logEvent(new ViewSubscriptionLanding(subscription.getId(),
                subscription.getTitle(), ViewSubscriptionLanding.Origin.VIDEO));
        bundlesNavigation.openSubscriptionDetails(
                context,
                subscription,
                contentId
        );
    }
}
