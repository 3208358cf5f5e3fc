/*
 * Exposes a stream of gift activation and postpone events to observers.
 */
package net.obretro.catalogue.gifts.core;

import io.reactivex.Observable;

public interface GiftsChangeNotifier {
    Observable<GiftEvent> getGiftsChanges();
}
