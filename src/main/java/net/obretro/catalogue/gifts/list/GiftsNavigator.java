/*
 * Navigation callbacks the controller uses to open sign-in or begin activating a gift.
 */
package net.obretro.catalogue.gifts.list;

import net.obretro.model.Gift;

public interface GiftsNavigator {

    void startAuthorization();

    void startGiftActivation(Gift gift);

}
