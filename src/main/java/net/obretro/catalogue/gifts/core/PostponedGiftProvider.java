/*
 * Wraps another GiftsProvider and hides all gifts for waitTimeInMs after the last postpone. The
 * check runs when getGifts is called, not on subscription, so a held Observable keeps the decision
 * made at call time.
 */
package net.obretro.catalogue.gifts.core;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

import net.obretro.catalogue.gifts.list.GiftData;

public class PostponedGiftProvider implements GiftsProvider {

    private final GiftsProvider apiGiftProvider;
    private final GiftsPreferences giftsPreferences;
    private final long waitTimeInMs;

    public PostponedGiftProvider(GiftsProvider apiGiftProvider,
                                 GiftsPreferences giftsPreferences,
                                 long waitTimeInMs) {
        this.apiGiftProvider = apiGiftProvider;
        this.giftsPreferences = giftsPreferences;
        this.waitTimeInMs = waitTimeInMs;
    }

    @Override
    public Observable<List<GiftData>> getGifts() {
        long postponeTime = giftsPreferences.getPostponeTime();
        // A stored 0 means never postponed. Example: with waitTimeInMs 3,600,000 and a postpone
        // 1,800,000 ms ago, 1,800,000 < 3,600,000, so an empty list is returned; at 3,600,000 ms
        // or more the wrapped provider is asked again.
        if (postponeTime != 0 && System.currentTimeMillis() - postponeTime < waitTimeInMs) {
            return Observable.just(Collections.emptyList());
        }
        return apiGiftProvider.getGifts();

    }
}
