/*
 * Plain data holder for a subscription: id, bought flag, title, an expiration date kept as a
 * string, and its tariffs.
 */
package net.obretro.download.room.model;

import java.util.List;

import net.obretro.model.billing.Tariff;

public class RoomSubscription {

    public int id;

    public boolean isBought;

    public String title;

    public String expirationDate;

    public List<Tariff> tariffs;

}
