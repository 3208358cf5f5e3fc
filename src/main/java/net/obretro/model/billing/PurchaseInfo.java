/*
 * Indexes a title's purchase options by DeliveryType and answers lookups over them. It covers
 * whether anything is bought, which first subscription or tariff applies to a type, and picks a
 * tariff for subscribing, buying or offline use. Most lookups go through getFirstSubscription,
 * which reads the model for a type and takes its first subscription via LangUtils.first. Types
 * with no model yield null or are skipped.
 */
package net.obretro.model.billing;

import static net.obretro.model.billing.DeliveryType.ADVOD;
import static net.obretro.model.billing.DeliveryType.DTO;
import static net.obretro.model.billing.DeliveryType.DTR;
import static net.obretro.model.billing.DeliveryType.FVOD;
import static net.obretro.model.billing.DeliveryType.SVOD;
import static net.obretro.model.billing.DeliveryType.TVOD;
import static net.obretro.model.billing.Tariff.Quality.HD;
import static net.obretro.model.billing.Tariff.Quality.SD;
import static net.obretro.utils.LangUtils.first;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PurchaseInfo {

    /**
     * Starts as an empty EnumMap. After parcel reading it may instead be a HashMap or null.
     */
    public Map<DeliveryType, VodModel> models;

    public PurchaseInfo() {
        models = new EnumMap<>(DeliveryType.class);
    }

    public VodModel getVodModel(DeliveryType type) {
        return models.get(type);
    }

    /**
     * Returns the first subscription of that type whose isBought is true, in list order, or null.
     */
    public DomainSubscription getFirstBoughtSubscription(DeliveryType type) {
        VodModel model = models.get(type);
        if (model != null) {
            for (DomainSubscription subscription : model.getSubscriptions()) {
                if (subscription.isBought()) {
                    return subscription;
                }
            }
        }
        return null;
    }

    public boolean isBought(DeliveryType type) {
        VodModel model = models.get(type);
        if (model != null) {
            for (DomainSubscription subscription : model.getSubscriptions()) {
                if (subscription.isBought()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks every non-null model's subscriptions and stops at the first bought one.
     */
    public boolean isBought() {
        for (VodModel model : models.values()) {
            if (model != null) {
                for (DomainSubscription subscription : model.getSubscriptions()) {
                    if (subscription.isBought()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * True as soon as any listed type has a non-null model. Called with no types, it returns
     * false.
     */
    public boolean hasType(DeliveryType... vodTypes) {
        for (DeliveryType type : vodTypes) {
            if (models.get(type) != null) {
                return true;
            }
        }
        return false;
    }

    public DomainSubscription getFirstSubscription(DeliveryType vodType) {
        VodModel model = models.get(vodType);
        return (model != null) ? first(model.getSubscriptions()) : null;
    }

    public Tariff getFirstTariff(DeliveryType vodType) {
        DomainSubscription subscription = getFirstSubscription(vodType);
        return (subscription != null) ? first(subscription.getTariffs()) : null;
    }

    public Tariff getCheapestTariffForSubscribe() {
        DomainSubscription subscription = getFirstSubscription(SVOD);
        return (subscription != null) ? subscription.getCheapestTariff() : null;
    }

    /**
     * Uses TVOD's first subscription, falling back to DTO's. It then tries qualities SD, HD, UHD
     * in that order, so a subscription with only HD and UHD tariffs yields the HD one.
     */
    public Tariff getCheapestTariffForPurchase() {
        DomainSubscription subscription = getFirstSubscription(TVOD);
        if (subscription == null) {
            subscription = getFirstSubscription(DTO);
        }
        if (subscription != null) {
            Tariff cheapestTariff;
            if ((cheapestTariff = subscription.getTariffWithQuality(SD)) != null) {
                return cheapestTariff;
            }
            if ((cheapestTariff = subscription.getTariffWithQuality(HD)) != null) {
                return cheapestTariff;
            }
            return subscription.getTariffWithQuality(Tariff.Quality.UHD);
        }
        return null;
    }

    public List<Tariff> getTariffsFor(DeliveryType... deliveryTypes) {
        return getTariffsFor(Arrays.asList(deliveryTypes));
    }

    /**
     * Concatenates the tariffs of each type's first subscription, in the order the types are
     * given. Types without a model are skipped, and a repeated type adds its tariffs twice.
     */
    public List<Tariff> getTariffsFor(List<DeliveryType> types) {
        List<Tariff> result = new ArrayList<>();
        for (DeliveryType type : types) {
            DomainSubscription subscription = getFirstSubscription(type);
            if (subscription != null) {
                result.addAll(subscription.getTariffs());
            }
        }
        return result;
    }

    /**
     * Takes SVOD first, then TVOD, only when a model of that type exists.
     */
    public DomainSubscription getOfflineSubscription() {
        DomainSubscription offlineSubscription = null;
        if (hasType(SVOD)) {
            offlineSubscription = getFirstSubscription(SVOD);

        } else if (hasType(TVOD)) {
            offlineSubscription = getFirstSubscription(TVOD);

        } else if (hasType(ADVOD, FVOD, DTR)) {
            offlineSubscription = getFirstSubscription(DTR);
        }
        return offlineSubscription;
    }

    /**
     * Searches only each model's first subscription, in the map's iteration order, and returns the
     * first tariff whose id matches, or null.
     */
    public Tariff getTariffById(int tariffId) {
        for (VodModel model : models.values()) {
            DomainSubscription subscription = first(model.getSubscriptions());
            if (subscription != null) {
                for (Tariff tariff : subscription.getTariffs()) {
                    if (tariff.getId() == tariffId) {
                        return tariff;
                    }
                }
            }
        }
        return null;
    }
}
