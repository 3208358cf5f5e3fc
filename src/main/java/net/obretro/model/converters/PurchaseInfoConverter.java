/*
 * Builds a PurchaseInfo that maps each delivery type offered by a raw purchase response to a
 * VodModel. For subscription, ad-supported and free offers, the response lists only subscription
 * ids, which are matched against the domain subscriptions given at construction. For TVOD and DTO
 * offers, the raw subscriptions are converted by the SubscriptionConverter. A DTR model, built
 * from the first downloadable unrestricted subscription, is added only inside the ADVOD or FVOD
 * branches, and the delivery rules can open those branches even when the response lacks that
 * offer.
 */
package net.obretro.model.converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.DomainSubscription;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.VodModel;
import net.obretro.model.billing.raw.RawPurchaseInfo;

public class PurchaseInfoConverter extends BaseConverter<RawPurchaseInfo, PurchaseInfo> {

    private final SubscriptionConverter subscriptionConverter;
    /**
     * Copied into a new list at construction, so later changes to the caller's list don't affect
     * conversion.
     */
    private final List<DomainSubscription> subscriptions;
    private final List<String> deliveryRules;

    public PurchaseInfoConverter() {
        this(new SubscriptionConverter(), Collections.<DomainSubscription>emptyList(), Collections.<String>emptyList());
    }

    public PurchaseInfoConverter(SubscriptionConverter subscriptionConverter) {
        this(subscriptionConverter, Collections.<DomainSubscription>emptyList(), Collections.<String>emptyList());
    }

    public PurchaseInfoConverter(SubscriptionConverter subscriptionConverter,
                                 List<DomainSubscription> subscriptions) {
        this(subscriptionConverter, subscriptions, Collections.<String>emptyList());
    }

    public PurchaseInfoConverter(SubscriptionConverter subscriptionConverter,
                                 List<DomainSubscription> subscriptions,
                                 List<String> deliveryRules) {
        this.subscriptionConverter = subscriptionConverter;
        this.subscriptions = new ArrayList<>(subscriptions);
        // A null rules list is replaced by an empty one, so the rule checks never see null.
        this.deliveryRules = deliveryRules == null ? Collections.<String>emptyList() : deliveryRules;
    }

    @Override
    public PurchaseInfo convert(RawPurchaseInfo rawInfo) {
        PurchaseInfo purchaseInfo = new PurchaseInfo();
        // A null input yields an empty PurchaseInfo rather than null.
        if (rawInfo == null) {
            return purchaseInfo;
        }

        // The DTR candidate is computed once per call but is placed in the map only by the ADVOD
        // or FVOD branch.
        VodModel dtrModel = null;
        DomainSubscription dtrSubscription = findDownloadableSubscription();
        if (dtrSubscription != null) {
            dtrModel = new VodModel(DeliveryType.DTR, Collections.singletonList(dtrSubscription));
        }

        if (rawInfo.svod != null) {
            final VodModel model = new VodModel(DeliveryType.SVOD,
                    rawInfo.svod.period,
                    -1,
                    existingSubscriptions(rawInfo.svod.getSubscriptions(), this.subscriptions));
            purchaseInfo.models.put(DeliveryType.SVOD, model);
        }

        // Entered when the raw ADVOD offer exists or the rules contain ADVOD; in the second case
        // only the DTR model can be added. If both the ADVOD and FVOD branches run, DTR is put
        // twice with the same model and the map keeps one entry.
        if (rawInfo.advod != null || DeliveryType.containType(DeliveryType.ADVOD, deliveryRules)) {
            if (rawInfo.advod != null) {
                final VodModel model = new VodModel(DeliveryType.ADVOD,
                        -1,
                        -1,
                        existingSubscriptions(rawInfo.advod.getSubscriptions(), this.subscriptions));
                purchaseInfo.models.put(DeliveryType.ADVOD, model);
            }

            if (dtrModel != null) {
                purchaseInfo.models.put(DeliveryType.DTR, dtrModel);
            }
        }

        if (rawInfo.fvod != null || DeliveryType.containType(DeliveryType.FVOD, deliveryRules)) {
            if (rawInfo.fvod != null) {
                final VodModel model = new VodModel(DeliveryType.FVOD,
                        -1,
                        -1,
                        existingSubscriptions(rawInfo.fvod.getSubscriptions(), this.subscriptions));
                purchaseInfo.models.put(DeliveryType.FVOD, model);
            }

            if (dtrModel != null) {
                purchaseInfo.models.put(DeliveryType.DTR, dtrModel);
            }
        }

        if (rawInfo.tvod != null) {
            // The tariff converter's default delivery type is set before conversion, so the TVOD
            // subscriptions are converted under it. The setting stays on the shared converter
            // after this call; when both TVOD and DTO are present, DTO runs last and leaves DTO
            // set.
            subscriptionConverter.getTariffConverter().setDefaultDeliveryType(DeliveryType.TVOD);

            final VodModel model = new VodModel(DeliveryType.TVOD,
                    rawInfo.tvod.period,
                    rawInfo.tvod.expires,
                    subscriptionConverter.convertAll(rawInfo.tvod.getSubscriptions()));
            purchaseInfo.models.put(DeliveryType.TVOD, model);
        }

        if (rawInfo.dto != null) {
            subscriptionConverter.getTariffConverter().setDefaultDeliveryType(DeliveryType.DTO);

            final VodModel model = new VodModel(DeliveryType.DTO,
                    Integer.MAX_VALUE,
                    -1,
                    subscriptionConverter.convertAll(rawInfo.dto.getSubscriptions()));
            purchaseInfo.models.put(DeliveryType.DTO, model);
        }

        return purchaseInfo;
    }

    /**
     * Returns the first subscription in construction order that is downloadable and has no
     * restrictions, or null if none qualifies.
     */
    private DomainSubscription findDownloadableSubscription() {
        for (int i = 0; i < subscriptions.size(); i++) {
            final DomainSubscription sub = subscriptions.get(i);
            if (sub.isDownloadable() && !sub.hasRestrictions()) {
                return sub;
            }
        }
        return null;
    }

    /**
     * Keeps the configured order rather than the order of the ids: subscriptions with ids 1, 2, 3
     * and the ids [3, 1] give [1, 3]. A repeated id still adds its subscription once, and an id
     * with no matching subscription is dropped.
     */
    private static List<DomainSubscription> existingSubscriptions(int[] ids,
                                                                  List<DomainSubscription> subscriptions) {
        final List<DomainSubscription> list = new ArrayList<>();
        for (int i = 0; i < subscriptions.size(); i++) {
            final DomainSubscription subscription = subscriptions.get(i);
            if (contains(subscription.getId(), ids)) {
                list.add(subscription);
            }
        }
        return list;
    }

    /**
     * A linear scan of the array; an empty array never matches.
     */
    private static boolean contains(int id, int[] idList) {
        for (int i = 0; i < idList.length; i++) {
            if (id == idList[i]) {
                return true;
            }
        }

        return false;
    }
}
