/*
 * Groups tariffs under one delivery type and title, and answers questions about the list: its
 * size, a representative period and whether a quality is offered.
 */
package net.obretro.model2.billing;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TariffGroup {

    public DeliveryType type;
    public String title;
    /**
     * Starts as an empty list, but both the three-argument constructor and unparceling can set it
     * to null.
     */
    public List<Tariff> tariffs = new ArrayList<>();

    public TariffGroup() {
    }

    public TariffGroup(DeliveryType type, String title, List<Tariff> tariffs) {
        this.type = type;
        this.title = title;
        this.tariffs = tariffs;
    }

    public DeliveryType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public List<Tariff> getTariffs() {
        return tariffs;
    }

    public int getTariffsCount() {
        return tariffs.size();
    }

    /**
     * Uses the first tariff's getPeriod as the group's period, or -1 for a null or empty list.
     */
    public int getGroupPeriod() {
        Tariff representation = tariffs != null && tariffs.size() > 0 ? tariffs.get(0) : null;
        return representation == null ? -1 : representation.getPeriod();
    }

    public boolean hasQuality(Tariff.Quality quality) {
        return getTariffWithQuality(quality) != null;
    }

    /**
     * Returns the first tariff whose quality equals the argument, or null if none does. The
     * argument must be non-null, because equals is called on it.
     */
    public Tariff getTariffWithQuality(Tariff.Quality quality) {
        for (Tariff tariff : tariffs) {
            if (quality.equals(tariff.getQuality())) {
                return tariff;
            }
        }
        return null;
    }
}
