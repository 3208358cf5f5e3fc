/*
 * The contract the controller uses to drop a gift from the list on screen.
 */
package net.obretro.catalogue.gifts.list;

import net.obretro.model.Gift;

public interface GiftsView {

    void removeGift(Gift gift);

}
