/*
 * Submits a promo code with this device's id to the API and converts the raw response into a
 * PromoResult. The returned Observable subscribes on the io scheduler, and callers choose the
 * thread they observe on.
 */
package net.obretro.tv.redeem;

import android.support.annotation.NonNull;

import net.obretro.api.ObretroApiService;
import net.obretro.model2.PromoResult;
import net.obretro.model2.converters.PromoResultConverter;
import net.obretro.model2.converters.SubscriptionConverter;
import net.obretro.model2.raw.RawPromoResult;
import net.obretro.vendor.DeviceInfo;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RedeemManager {

    @NonNull
    private final ObretroApiService apiService;
    @NonNull
    private final DeviceInfo deviceInfo;

    public RedeemManager(@NonNull ObretroApiService apiService, @NonNull DeviceInfo deviceInfo) {
        this.apiService = apiService;
        this.deviceInfo = deviceInfo;
    }

    @NonNull
    public Observable<PromoResult> activatePromo(@NonNull String promoCode) {
        return apiService.activatePromo(promoCode, deviceInfo.getDeviceId())
                .map(new Func1<RawPromoResult, PromoResult>() {
                    @Override
                    public PromoResult call(RawPromoResult promoResult) {
                        // A new converter, with its own SubscriptionConverter, is built for each
                        // emitted result.
                        return new PromoResultConverter(new SubscriptionConverter()).convert(promoResult);
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
