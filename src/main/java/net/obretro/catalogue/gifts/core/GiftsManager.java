/*
 * Performs gift actions and broadcasts them. activateGift calls the activation endpoint with
 * device and vendor details plus the gift id, and publishes ACTIVATED for each result.
 * postponeGift records the current time in GiftsPreferences and publishes POSTPONED. Both feed one
 * PublishSubject, which getGiftsChanges exposes as the shared change stream.
 */
package net.obretro.catalogue.gifts.core;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import net.obretro.api.ObretroApiService;
import net.obretro.model.Gift;
import net.obretro.model.raw.GiftActivationResult;
import net.obretro.vendor.DeviceInfo;
import net.obretro.vendor.Vendor;

public class GiftsManager implements GiftsChangeNotifier {

    private final ObretroApiService apiService;
    private final DeviceInfo deviceInfo;
    private final Vendor vendor;
    private final GiftsPreferences giftsPreferences;

    /**
     * A PublishSubject replays nothing, so observers receive only events published after they
     * subscribe.
     */
    private final PublishSubject<GiftEvent> eventsSubject;

    public GiftsManager(ObretroApiService apiService,
                        DeviceInfo deviceInfo,
                        Vendor vendor,
                        GiftsPreferences giftsPreferences) {
        this.apiService = apiService;
        this.deviceInfo = deviceInfo;
        this.vendor = vendor;
        this.giftsPreferences = giftsPreferences;
        this.eventsSubject = PublishSubject.create();
    }

    public Observable<GiftActivationResult> activateGift(Gift gift) {
        // The request runs only when the returned Observable is subscribed. The event fires per
        // emitted result, so a failed call publishes no ACTIVATED event.
        return apiService.activateGift(deviceInfo.getDeviceId(),
                deviceInfo.getManufacturer(),
                deviceInfo.getModel(),
                deviceInfo.getSalesCode(),
                vendor.getVendorName(),
                gift.getId())
                .doOnNext(result -> eventsSubject.onNext(new GiftEvent(GiftEvent.Type.ACTIVATED, gift)));
    }

    public void postponeGift(Gift gift) {
        // The time is stored before the event goes out. A subscriber that reloads through
        // PostponedGiftProvider on POSTPONED therefore already sees the new time and gets an empty
        // list.
        giftsPreferences.setPostponeTime(System.currentTimeMillis());
        eventsSubject.onNext(new GiftEvent(GiftEvent.Type.POSTPONED, gift));
    }

    @Override
    public Observable<GiftEvent> getGiftsChanges() {
        return eventsSubject;
    }
}
