/*
 * Describes what is being bought: a video, an audio item, or a subscription with an object id,
 * together with the allowed delivery types and a downloadable-only flag. PurchaseType records
 * which case applies. Callers build it through Builder, whose video, audio and subscription
 * methods set that type as a side effect. The public fields and the public no-argument constructor
 * let the parcel wrapper create an empty instance and fill it directly.
 */
package net.obretro.model.billing;

import java.util.List;

import net.obretro.model.Audio;
import net.obretro.model.Video;

import org.parceler.Parcel;

@Parcel
public class PurchaseParams {

    /**
     * Set only by Builder.subscription; for video or audio purchases it stays 0.
     */
    public int objectId;
    public PurchaseType type;

    public Video video;
    public Audio audio;
    public DomainSubscription subscription;
    public List<DeliveryType> deliveryTypes;
    public boolean downloadableOnly;

    /**
     * Used when unparceling, where read creates an empty instance and then assigns each field.
     */
    public PurchaseParams() {
    }

    /**
     * Reached only through Builder.build, which passes the builder's values unchanged.
     */
    private PurchaseParams(PurchaseType type, Video video, Audio audio, List<DeliveryType> deliveryTypes, DomainSubscription subscription, int objectId, boolean downloadableOnly) {
        this.type = type;
        this.video = video;
        this.audio = audio;
        this.subscription = subscription;
        this.objectId = objectId;
        this.deliveryTypes = deliveryTypes;
        this.downloadableOnly = downloadableOnly;
    }

    public PurchaseType getType() {
        return type;
    }

    public Video getVideo() {
        return video;
    }

    public Audio getAudio() {
        return audio;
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

    /**
     * Collects values through chained calls, and build copies them into a new PurchaseParams
     * without validating them.
     */
    public static class Builder {

        Video video;
        Audio audio;
        List<DeliveryType> deliveryTypes;
        DomainSubscription subscription;
        boolean downloadableOnly;

        int objectId;

        /**
         * Only the last call among video, audio and subscription decides the type, but fields set
         * earlier stay set. For example, video(v).audio(a) gives type AUDIO with both video and
         * audio filled. The type is null if none of the three was called.
         */
        PurchaseType purchaseType;

        public Builder video(Video video) {
            this.video = video;
            purchaseType = PurchaseType.VIDEO;
            return this;
        }

        public Builder audio(Audio audio) {
            this.audio = audio;
            purchaseType = PurchaseType.AUDIO;
            return this;
        }

        /**
         * The object id travels with the subscription; it is the only way objectId gets set.
         */
        public Builder subscription(DomainSubscription subscription, int objectId) {
            this.subscription = subscription;
            this.objectId = objectId;
            this.purchaseType = PurchaseType.SUBSCRIPTION;
            return this;
        }

        public Builder deliveryTypes(List<DeliveryType> deliveryTypes) {
            this.deliveryTypes = deliveryTypes;
            return this;
        }

        public Builder downloadableOnly(boolean downloadableOnly) {
            this.downloadableOnly = downloadableOnly;
            return this;
        }

        /**
         * Lists and objects are passed by reference, so later changes to the caller's
         * deliveryTypes list show up in the result.
         */
        public PurchaseParams build() {
            return new PurchaseParams(purchaseType, video, audio, deliveryTypes, subscription, objectId, downloadableOnly);
        }
    }
}
