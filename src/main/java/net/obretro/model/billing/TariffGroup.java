/*
 * Groups tariffs of one delivery type under a title. Its queries take the group's period from the
 * first tariff and find tariffs by quality, scanning the list in order.
 */
package net.obretro.model.billing;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TariffGroup {

    public DeliveryType type;
    public String title;
    /**
     * Starts empty, but the three-argument constructor or unparceling can set it to null, and the
     * query methods other than getGroupPeriod then throw NullPointerException.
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
        // Requires a non-null tariffs list.
        return tariffs.size();
    }

    /**
     * An empty or null list gives -1. Otherwise the result is the first tariff's getPeriod, which
     * is Integer.MAX_VALUE unless its delivery type is TVOD or SVOD.
     */
    public int getGroupPeriod() {
        Tariff t = null;
        if (tariffs != null && tariffs.size() > 0) {
            t = tariffs.get(0);
        }
        return t == null ? -1 : t.getPeriod();
    }

    /**
     * Returns the first tariff in list order whose quality matches, or null if none does. quality
     * must be non-null because equals is called on it.
     */
    public Tariff getTariffWithQuality(Tariff.Quality quality) {
        for (Tariff tariff: tariffs) {
            if (quality.equals(tariff.getQuality())) {
                return tariff;
            }
        }
        return null;
    }

    public boolean hasQuality(Tariff.Quality quality) {
        Tariff qualityTariff = getTariffWithQuality(quality);
        return qualityTariff != null;
    }
}
