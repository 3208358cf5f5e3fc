/*
 * Source of the gift list, delivered as an Observable of GiftData lists.
 */
package net.obretro.catalogue.gifts.core;

import io.reactivex.Observable;

import java.util.List;

import net.obretro.catalogue.gifts.list.GiftData;

public interface GiftsProvider {

    Observable<List<GiftData>> getGifts();
}
