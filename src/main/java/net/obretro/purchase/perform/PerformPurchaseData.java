/*
 * Carries what a purchase flow needs: a purchase type plus either a video with delivery types and
 * a download-only flag, or a domain subscription with an object id. Each of the two constructors
 * fills only its own group, and the other fields keep their defaults of null, false and 0. The
 * public no-argument constructor and public fields let the Parcelable wrapper rebuild an instance
 * field by field.
 */
package net.obretro.purchase.perform;

import java.util.List;

import net.obretro.billing.core.PurchaseType;
import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;

import org.parceler.Parcel;

@Parcel
public class PerformPurchaseData {

    public PurchaseType type;

    public Video video;
    public List<DeliveryType> deliveryTypes;
    public boolean downloadableOnly;

    public DomainSubscription subscription;
    public int objectId;

    public PerformPurchaseData() {
    }

    public PerformPurchaseData(PurchaseType type, Video video,
                               List<DeliveryType> deliveryTypes, boolean downloadableOnly) {
        this.type = type;
        this.video = video;
        this.deliveryTypes = deliveryTypes;
        this.downloadableOnly = downloadableOnly;
    }

    public PerformPurchaseData(PurchaseType type, DomainSubscription subscription, int objectId) {
        this.type = type;
        this.subscription = subscription;
        this.objectId = objectId;
    }

    public PurchaseType getType() {
        return type;
    }

    public Video getVideo() {
        return video;
    }

    public List<DeliveryType> getDeliveryTypes() {
        return deliveryTypes;
    }

    public boolean isDownloadableOnly() {
        return downloadableOnly;
    }

    public DomainSubscription getSubscription() {
        return subscription;
    }

    public int getObjectId() {
        return objectId;
    }
}
