/*
 * User subtype that adds a partner user id; the annotation makes it parcelable through Parceler.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class PartnerUser extends User {

    public String partnerUserId;

    public String getPartnerUserId() {
        return partnerUserId;
    }
}
