/*
 * Holds one subscription's descriptive fields, flags, tariffs and product codes, and answers
 * questions about them. Type.of matches names ignoring case and returns null when nothing matches.
 * The product checks search products for exact strings. The tariff lookups scan tariffs, or sort
 * it in place.
 */
package net.obretro.model2.billing;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DomainSubscription {

    public enum Type {
        PRIMARY,
        SECONDARY;

        public static Type of(final String type) {
            for(Type t : values()) {
                if (t.name().equalsIgnoreCase(type)) {
                    return t;
                }
            }
            return null;
        }
    }

    public int id;
    public String title;

    public Type type;

    public String iconType;

    public String shortDescription;
    public String fullDescription;

    public boolean isBought;
    public boolean isArchive;

    public String restriction;
    public String expiration;

    /**
     * Starts empty, so the list methods work on a newly built object; reading from a parcel can
     * set this to null.
     */
    public List<Tariff> tariffs = new ArrayList<>();

    public List<String> products = new ArrayList<>();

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
        // A read-only view backed by tariffs, so changes made later, such as the sort in
        // getCheapestTariff, show through it.
        return Collections.unmodifiableList(tariffs);
    }

    public boolean isMultiProduct() {
        // True only when there are two or more product codes.
        return products.size() > 1;
    }

    public boolean isTvProduct() {
        // The match is exact and case-sensitive, so "TV" does not count.
        return products.indexOf("tv") >= 0;
    }

    public boolean isMainProduct() {
        return products.indexOf("main") >= 0;
    }

    public String getProductsString() {
        // For example, products ["tv", "main"] gives "tv,main", and an empty list gives "".
        return TextUtils.join(",", products);
    }

    public boolean isSupported() {
        // False only when the subscription is archived and not bought: archived=true with
        // bought=false gives false.
        return !isArchive || isBought;
    }

    public boolean isType(Type type) {
        // A null-safe comparison in which a null type matches only a null argument.
        return this.type == null ? type == null : this.type.equals(type);
    }

    public boolean hasRestrictions() {
        return restriction != null && restriction.length() > 0;
    }

    public Tariff getTariffWithQuality(Tariff.Quality quality) {
        for (Tariff tariff : tariffs) {
            // quality is dereferenced, so it must not be null; the first matching tariff is
            // returned.
            if (quality.equals(tariff.getQuality())) {
                return tariff;
            }
        }
        return null;
    }

    public Tariff getCheapestTariff() {
        // Sorts the shared tariffs list in place by ascending period, which changes the order
        // every other caller sees.
        Collections.sort(tariffs, new Comparator<Tariff>() {
            @Override
            public int compare(Tariff lhs, Tariff rhs) {
                return Integer.compare(lhs.getPeriod(), rhs.getPeriod());
            }
        });

        if (tariffs == null || tariffs.size() <= 0) return null;

        // Returns the tariff with the smallest period: with periods 30, 7 and 90 it returns the
        // one with 7.
        return tariffs.get(0);
    }
}
