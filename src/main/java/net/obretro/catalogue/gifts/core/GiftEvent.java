/*
 * Carries what happened to a gift, activated or postponed, together with the gift itself, as
 * published by GiftsManager to its subscribers.
 */
package net.obretro.catalogue.gifts.core;

import net.obretro.model.Gift;

public class GiftEvent {

    public enum Type {
        ACTIVATED, POSTPONED
    }

    public Type type;
    public Gift gift;

    public GiftEvent(Type type,
                     Gift gift) {
        this.type = type;
        this.gift = gift;
    }

    public Type getType() {
        return type;
    }

    public Gift getGift() {
        return gift;
    }
}
