/*
 * Splits tariffs by delivery type into labelled groups, with the DTO group placed ahead of the
 * TVOD group, and gives each group a header string read from the supplied resources.
 */
package net.obretro.purchase.commons;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.Tariff;
import net.obretro.model.billing.TariffGroup;
import net.obretro.purchases.commons.R;

public final class TariffGroupHelper {

    private final Resources resources;

    public TariffGroupHelper(Resources resources) {
        this.resources = resources;
    }

    /**
     * Tariffs whose delivery type is neither TVOD nor DTO, including null, are dropped. An empty
     * input gives an empty list, and a group with no tariffs is left out rather than returned
     * empty. Each group keeps the input order, so [TVOD a, DTO b, TVOD c] becomes [DTO [b], TVOD
     * [a, c]].
     */
    public List<TariffGroup> group(List<Tariff> tariffs) {
        List<Tariff> tvodTariffs = new ArrayList<>();
        List<Tariff> dtoTariffs = new ArrayList<>();

        for (Tariff tariff : tariffs) {
            if (DeliveryType.TVOD.equals(tariff.getDeliveryType())) {
                tvodTariffs.add(tariff);
            } else if (DeliveryType.DTO.equals(tariff.getDeliveryType())) {
                dtoTariffs.add(tariff);
            }
        }

        List<TariffGroup> groups = new ArrayList<>();
        if (!dtoTariffs.isEmpty()) {
            String header = resources.getString(R.string.purchase_quality_dto_header);
            groups.add(new TariffGroup(DeliveryType.DTO, header, dtoTariffs));
        }
        if (!tvodTariffs.isEmpty()) {
            String header = resources.getString(R.string.purchase_quality_tvod_header);
            groups.add(new TariffGroup(DeliveryType.TVOD, header, tvodTariffs));
        }
        return groups;
    }
}
