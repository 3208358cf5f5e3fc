/*
 * Models a subscription offer: its descriptive text, purchase and archive flags, the product names
 * it covers, its tariffs, promo and purchase-management data, and a PRIMARY or SECONDARY type.
 * Query methods derive facts from these fields, such as whether it is still supported and which
 * products it includes. Others pick the tariff that fits a quality, an id, the try-and-buy flag or
 * the lowest period value. Instances are plain public-field objects marked for Parceler.
 */
package net.obretro.model.billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.obretro.model.Promo;
import net.obretro.utils.LangUtils;

import org.parceler.Parcel;

@Parcel
public class DomainSubscription {

    public static enum Type {
        PRIMARY,
        SECONDARY;

        /**
         * Matches the constant name case-insensitively, so "primary" gives PRIMARY. An unknown or
         * null string gives null.
         */
        public static Type of(String type) {
            Type[] values = Type.values();
            for (Type value : values) {
                if (value.name().equalsIgnoreCase(type)) {
                    return value;
                }
            }
            return null;
        }
    }

    public int id;
    public String iconType;
    public String title;
    public String shortDescription;
    public String fullDescription;
    public boolean isBought;
    public boolean isArchive;
    public String expiration;

    public boolean isAutoRenewable;

    public String restriction;

    /**
     * Starts empty rather than null, so the product queries below work on a fresh instance. A
     * parcel read can still set it to null.
     */
    public List<String> products = new ArrayList<>();

    public List<Tariff> tariffs = new ArrayList<>();

    public String purchasedGeo;

    public PurchaseManagement purchaseManagement;

    public Promo promo;

    public boolean isPurchasable;
    public Type type;

    public boolean downloadable;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIconType() {
        return iconType;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getFullDescription() {
        return fullDescription;
    }

    public boolean isBought() {
        return isBought;
    }

    public boolean isArchive() {
        return isArchive;
    }

    public String getRestriction() {
        return restriction;
    }

    public String getExpiration() {
        return expiration;
    }

    public List<Tariff> getTariffs() {
        return tariffs;
    }

    /**
     * True for two or more product names. products must be non-null here.
     */
    public boolean isMultiProduct() {
        return products.size() > 1;
    }

    public boolean isTvProduct() {
        return products.indexOf("tv") >= 0;
    }

    public boolean isMainProduct() {
        return products.indexOf("main") >= 0;
    }

    public String getProductsString() {
        return LangUtils.join(",", products);
    }

    public String getPurchasedGeo() {
        return purchasedGeo;
    }

    /**
     * A subscription counts as supported when it is not archived, or when it is archived but
     * already bought. Only an archived, unbought one is unsupported.
     */
    public boolean isSupported() {
        return !isArchive || isBought;
    }

    public boolean isType(Type type) {
        // Null-safe comparison: a null type matches only a null argument.
        return this.type == null ? type == null : this.type.equals(type);
    }

    public boolean hasRestrictions() {
        return restriction != null && restriction.length() > 0;
    }

    public boolean isAutoRenewable() {
        return isAutoRenewable;
    }

    public boolean isDownloadable() {
        return downloadable;
    }

    public Promo getPromo() {
        return promo;
    }

    /**
     * Returns the first tariff whose quality equals the argument, in the current list order, or
     * null if none does.
     */
    public Tariff getTariffWithQuality(Tariff.Quality quality) {
        for (Tariff tariff : tariffs) {
            if (quality.equals(tariff.getQuality())) {
                return tariff;
            }
        }
        return null;
    }

    public Tariff getCheapestTariff() {
        // Sorts the tariffs list in place by period, ascending, so the first element has the
        // smallest period. The list keeps that new order afterwards.
        Collections.sort(tariffs, new Comparator<Tariff>() {
            @Override
            public int compare(Tariff lhs, Tariff rhs) {
                return lhs.getPeriod() - rhs.getPeriod();
            }
        });

        return tariffs != null && tariffs.size() > 0 ? tariffs.get(0) : null;
    }

    public Tariff getCheapestTariffConciderPricing() {
        Collections.sort(tariffs, new Comparator<Tariff>() {
            @Override
            public int compare(Tariff lhs, Tariff rhs) {
                // Uses the pricing's period amount when the tariff has preferred pricing, and its
                // period otherwise. For example, a period of 30 with a preferred amount of 10
                // sorts before a plain period of 20.
                int valLhs = isPricingValid(lhs) ? lhs.getPricing().getPeriodAmount() : lhs.getPeriod();
                int valRhs = isPricingValid(rhs) ? rhs.getPricing().getPeriodAmount() : rhs.getPeriod();
                return valLhs - valRhs;
            }
        });

        return tariffs != null && tariffs.size() > 0 ? tariffs.get(0) : null;
    }

    private static boolean isPricingValid(Tariff tariff) {
        return tariff != null && tariff.getPricing() != null && tariff.getPricing().isPreferred();
    }

    public Tariff getTariffWithId(int tariffId) {
        for (Tariff tariff : tariffs) {
            if (tariff.getId() == tariffId) {
                return tariff;
            }
        }
        return null;
    }

    /**
     * Returns the first tariff flagged try-and-buy in list order, or null. isTryAndBuy relies on
     * this.
     */
    public Tariff getTryAndBuyTariff() {
        for (Tariff tariff : tariffs) {
            if (tariff.isTryAndBuy()) {
                return tariff;
            }
        }
        return null;
    }

    public boolean isTryAndBuy() {
        return getTryAndBuyTariff() != null;
    }

    public PurchaseManagement getPurchaseManagement() {
        return purchaseManagement;
    }

    public boolean isPurchasable() {
        return isPurchasable;
    }
}
