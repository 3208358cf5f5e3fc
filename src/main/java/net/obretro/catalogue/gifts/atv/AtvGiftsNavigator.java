/*
 * Navigation for the gifts list that turns each request into a screen change using the stored
 * Context. Gift activation opens GiftsActivationActivity, and authorization is passed on to
 * AuthNavigation.
 */
package net.obretro.catalogue.gifts.atv;

import android.content.Context;

import net.obretro.catalogue.gifts.atv.activation.GiftsActivationActivity;
import net.obretro.catalogue.gifts.list.GiftsNavigator;
import net.obretro.model.Gift;
import net.obretro.navigation.AuthNavigation;

public class AtvGiftsNavigator implements GiftsNavigator {

    private final Context context;
    private final AuthNavigation authNavigation;

    public AtvGiftsNavigator(Context context, AuthNavigation authNavigation) {
        this.context = context;
        this.authNavigation = authNavigation;
    }

    @Override
    public void startGiftActivation(Gift gift) {
        // Passes the gift to the activity's static show helper, which starts the activation
        // screen.
        GiftsActivationActivity.show(context, gift);
    }

    @Override
    public void startAuthorization() {
        authNavigation.startAuthorization(context);
    }
}
