/*
 * Lists an audio item's tariffs for the given delivery types by asking its purchase info. It
 * returns an empty list when the audio has no purchase info.
 */
package net.obretro.purchase.tariffs;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.Audio;
import net.obretro.model.billing.DeliveryType;
import net.obretro.model.billing.PurchaseInfo;
import net.obretro.model.billing.Tariff;

public class AudioTariffsProvider implements TariffListProvider {

    private final Audio audio;
    private final List<DeliveryType> deliveryTypes;

    public AudioTariffsProvider(Audio audio, List<DeliveryType> deliveryTypes) {
        this.audio = audio;
        this.deliveryTypes = deliveryTypes;
    }

    @Override
    public List<Tariff> getTariffs() {
        // A new list is built on every call, so callers can add or remove entries without changing
        // the list held by the purchase info.
        List<Tariff> tariffList = new ArrayList<>();
        PurchaseInfo purchaseInfo = audio.getPurchaseInfo();
        if (purchaseInfo != null) {
            tariffList.addAll(purchaseInfo.getTariffsFor(deliveryTypes));
        }

        return tariffList;
    }
}
