/*
 * Pairs a Gift with the UserState under which it is shown. The @Parcel annotation and public
 * fields let Parceler copy it field by field.
 */
package net.obretro.catalogue.gifts.list;

import net.obretro.api.UserState;
import net.obretro.model.Gift;

import org.parceler.Parcel;

@Parcel
public class GiftData {

    public Gift gift;
    public UserState userState;

    /**
     * The no-arg constructor is the one the parcel reader uses before it assigns the fields.
     */
    public GiftData() {
    }

    public GiftData(Gift gift, UserState userState) {
        this.gift = gift;
        this.userState = userState;
    }

    public Gift getGift() {
        return gift;
    }

    public UserState getUserState() {
        return userState;
    }
}
