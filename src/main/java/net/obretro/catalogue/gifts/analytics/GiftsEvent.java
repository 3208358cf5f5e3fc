/*
 * Analytics event for the gifts screens. The title is the identifier string of a View or Action
 * constant, and the only parameter is the gift id when a gift is present. The static helpers pick
 * the identifier and the constructor stores it with the gift.
 */
package net.obretro.catalogue.gifts.analytics;

import android.os.Bundle;

import net.obretro.analytics.firebase.FirebaseAnalyticsEvent;
import net.obretro.model.Gift;

public class GiftsEvent implements FirebaseAnalyticsEvent {

    public static GiftsEvent onViewShown(View view) {
        // With no gift, getParams returns an empty bundle.
        return onViewShown(view, null);
    }

    public static GiftsEvent onViewShown(View view, Gift gift) {
        return new GiftsEvent(view.identifier, gift);
    }

    public static FirebaseAnalyticsEvent onActionClicked(Action action, Gift gift) {
        return new GiftsEvent(action.indentifier, gift);
    }

    private final String title;
    private final Gift gift;

    public GiftsEvent(String title, Gift gift) {
        this.title = title;
        this.gift = gift;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public Bundle getParams() {
        // A new Bundle is built on each call. For example, onViewShown(CARDS) gives the title
        // view_gift_cards and no gift_id.
        Bundle bundle = new Bundle();
        if (gift != null) {
            bundle.putInt("gift_id", gift.getId());
        }
        return bundle;
    }

    public enum Action {
        CLOSE("click_close_gift_card"),
        ACTIVATE("click_activate_gift");

        private final String indentifier;

        Action(String indentifier) {
            this.indentifier = indentifier;
        }
    }

    public enum View {
        CARDS("view_gift_cards"),
        ACTIVATION_SUCCESS("view_success_activation_gift"),
        ACTIVATION_ERROR("view_error_activation_gift");

        private final String identifier;

        View(String identifier) {
            this.identifier = identifier;
        }
    }

}
