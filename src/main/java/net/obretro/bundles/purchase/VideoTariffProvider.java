/*
 * Lists a video's tariffs for the TVOD and DTO delivery types, taken from its purchase info.
 */
package net.obretro.bundles.purchase;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model2.Video;
import net.obretro.model2.billing.DeliveryType;
import net.obretro.model2.billing.PurchaseInfo;
import net.obretro.model2.billing.Tariff;

public class VideoTariffProvider implements TariffProvider {

    private final Video video;

    public VideoTariffProvider(Video video) {
        this.video = video;
    }

    @Override
    public List<Tariff> getTariffs() {
        // Builds a new list on each call. It is empty when the video has no purchase info, which
        // PurchaseController reports as TariffsNotAvailableException.
        List<Tariff> tariffs = new ArrayList<>();
        PurchaseInfo purchaseInfo = video.purchaseInfo;
        if (purchaseInfo != null) {
            tariffs.addAll(purchaseInfo.getTariffsFor(DeliveryType.TVOD, DeliveryType.DTO));
        }
        return tariffs;
    }
}
