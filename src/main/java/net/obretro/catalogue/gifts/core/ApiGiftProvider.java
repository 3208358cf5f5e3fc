/*
 * Fetches the gift list from the remote API and pairs each gift with the user state. For every
 * state the user manager emits, getGifts issues a fresh gifts request identified by device and
 * vendor details, flattens the converted gifts and wraps each one as GiftData. Everything is then
 * gathered into a single list.
 */
package net.obretro.catalogue.gifts.core;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.api.ObretroApiService;
import net.obretro.api.UserManager;
import net.obretro.catalogue.gifts.list.GiftData;
import net.obretro.model.Gift;
import net.obretro.model.converters.GiftConverter;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

public class ApiGiftProvider implements GiftsProvider {

    private final ObretroApiService apiService;
    private final UserManager userManager;
    private final DeviceInfo deviceInfo;
    private final Vendor vendor;

    public ApiGiftProvider(ObretroApiService apiService, UserManager userManager, DeviceInfo deviceInfo, Vendor vendor) {
        this.apiService = apiService;
        this.userManager = userManager;
        this.deviceInfo = deviceInfo;
        this.vendor = vendor;
    }

    @Override
    public Observable<List<GiftData>> getGifts() {
        // toList emits once, and only after the user-state stream and every request it triggered
        // have completed. Two emitted states put both batches into the same list, and an error
        // from any of them fails the whole result.
        return userManager.gerUserState()
                .flatMap(userState -> requestGifts()
                        .flatMap(Observable::fromIterable)
                        .map(gift -> new GiftData(gift, userState)))
                .toList()
                .toObservable();
    }

    private Observable<List<Gift>> requestGifts() {
        // Device and vendor getters are read at each request, and each response's gifts are
        // converted by a new GiftConverter.
        return apiService.gifts(deviceInfo.getDeviceId(),
                                deviceInfo.getManufacturer(),
                                deviceInfo.getModel(),
                                deviceInfo.getSalesCode(),
                                vendor.getVendorName())
                .map(list -> new GiftConverter().convertAll(list.gifts));
    }
}
