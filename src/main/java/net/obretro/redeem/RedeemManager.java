/*
 * Redeems a promo code through the API service, sending it with the device id and converting the
 * raw response into a PromoResult.
 */
package net.obretro.redeem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import net.obretro.api.ObretroApiService;
import net.obretro.model.PromoResult;
import net.obretro.model.converters.PromoResultConverter;
import net.obretro.model.converters.SubscriptionConverter;
import net.obretro.model.raw.RawPromoResult;
import net.obretro.vendor.DeviceInfo;

public class RedeemManager {

    private final ObretroApiService apiService;
    private final DeviceInfo deviceInfo;

    public RedeemManager(ObretroApiService apiService, DeviceInfo deviceInfo) {
        this.apiService = apiService;
        this.deviceInfo = deviceInfo;
    }

    public Observable<PromoResult> registerCertificate(String promoCode) {
        // A new converter, with its own subscription converter, is built on each call.
        PromoResultConverter converter = new PromoResultConverter(new SubscriptionConverter());

        // The explicit Function type fixes the types of the converter::convert reference.
        return apiService.activatePromo(promoCode, deviceInfo.getDeviceId())
                .map((Function<RawPromoResult, PromoResult>) converter::convert);
    }

}
