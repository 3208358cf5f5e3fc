/*
 * Lists a video's tariffs for the given delivery types, optionally keeping only downloadable ones.
 * A video without purchase info yields an empty list.
 */
package net.obretro.purchase.tariffs;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.Video;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.Tariff;

public class VideoTariffsProvider implements TariffListProvider {

    private final Video video;
    private final List<DeliveryType> deliveryTypes;
    /**
     * When true, tariffs that are not downloadable are dropped. It is set only in the constructor.
     */
    private boolean downloadableOnly;

    public VideoTariffsProvider(Video video, List<DeliveryType> deliveryTypes, boolean downloadableOnly) {
        this.video = video;
        this.deliveryTypes = deliveryTypes;
        this.downloadableOnly = downloadableOnly;
    }

    @Override
    public List<Tariff> getTariffs() {
        // A new list is built on every call, so callers own the returned list.
        List<Tariff> tariffList = new ArrayList<>();

        PurchaseInfo purchaseInfo = video.purchaseInfo;
        if (purchaseInfo != null) {
            List<Tariff> tariffs = purchaseInfo.getTariffsFor(deliveryTypes);

            if (downloadableOnly) {
                // Filtering keeps the original order: tariffs A (downloadable), B (not) and C
                // (downloadable) give A, C.
                for (Tariff tariff : tariffs) {
                    if (tariff.isDownloadable()) {
                        tariffList.add(tariff);
                    }
                }
            } else {
                tariffList.addAll(tariffs);
            }
        }

        return tariffList;
    }
}
