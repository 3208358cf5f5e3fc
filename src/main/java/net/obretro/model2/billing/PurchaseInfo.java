/*
 * Answers purchase questions about one content item from a map of VodModels keyed by DeliveryType.
 * Most queries look up the VodModel for a type, walk its DomainSubscriptions to take the first one
 * or the first bought one, and then read tariffs from that subscription. Most lookups yield null
 * or false for a type with no VodModel.
 */
package net.obretro.model2.billing;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PurchaseInfo {

    public Map<DeliveryType, VodModel> models = new EnumMap<>(DeliveryType.class);

    public VodModel getVodModel(DeliveryType type) {
        return models.get(type);
    }

    /**
     * Returns the earliest subscription, in getSubscriptions order, whose isBought is true, or
     * null when none is bought or the type has no VodModel.
     */
    public DomainSubscription getFirstBoughtSubscription(DeliveryType type) {
        VodModel vodModel = models.get(type);
        if (vodModel != null) {
            for (DomainSubscription subscriptions: vodModel.getSubscriptions())
                if (subscriptions.isBought()) {
                    return subscriptions;
                }
        }

        return null;
    }

    /**
     * Same scan as getFirstBoughtSubscription, reduced to whether any bought subscription exists.
     */
    public boolean isBought(DeliveryType type) {
        VodModel vodModel = models.get(type);
        if (vodModel != null) {
            for (DomainSubscription subscriptions: vodModel.getSubscriptions())
                if (subscriptions.isBought()) {
                    return true;
                }
        }
        return false;
    }

    /**
     * Concatenates the tariffs of the first subscription of each given type, in argument order; a
     * type without a subscription adds nothing, and a type listed twice adds its tariffs twice.
     */
    public List<Tariff> getTariffsFor(DeliveryType... types) {
        List<Tariff> results = new ArrayList<>();
        for (DeliveryType type : types) {
            DomainSubscription subscription = getFirstSubscription(type);
            if (subscription != null) {
                results.addAll(subscription.getTariffs());
            }
        }
        return results;
    }

    public boolean hasType(DeliveryType type) {
        // A key mapped to null counts as absent, the same as a missing key.
        return models.get(type) != null;
    }

    /**
     * First subscription or null
     */
    public DomainSubscription getFirstSubscription(DeliveryType type) {
        VodModel vodModel = models.get(type);
        return vodModel != null ? first(vodModel.getSubscriptions()) : null;
    }

    /**
     * First tariff or null
     */
    public Tariff getFirstTariff(DeliveryType type) {
        DomainSubscription subscription = getFirstSubscription(type);
        return subscription != null ? first(subscription.getTariffs()) : null;
    }

    /**
     * First element, or null for a null or empty iterable
     */
    private static <T> T first(Iterable<T> iterable) {
        if (iterable == null) {
            return null;
        }
        Iterator<T> iterator = iterable.iterator();
        return iterator != null && iterator.hasNext() ? iterator.next() : null;
    }

    public Tariff getCheapestTariffForSubscribe() {
        // Subscribing uses the SVOD subscription's own cheapest tariff.
        DomainSubscription subscription = getFirstSubscription(DeliveryType.SVOD);
        return subscription != null ? subscription.getCheapestTariff() : null;
    }

    public Tariff getCheapestTariffForPurchase() {
        // Purchase looks at TVOD first and falls back to DTO only when TVOD has no subscription.
        DomainSubscription subscription = getFirstSubscription(DeliveryType.TVOD);
        if (subscription == null) {
            subscription = getFirstSubscription(DeliveryType.DTO);
        }

        Tariff tariff = subscription.getTariffWithQuality(Tariff.Quality.SD);
        // Within that subscription an SD tariff is preferred, then HD; the result is null if
        // neither quality exists.
        if (tariff == null) {
            tariff = subscription.getTariffWithQuality(Tariff.Quality.HD);
        }
        return tariff;
    }

}
