/*
 * Holds an email address and two phone lists, one of plain strings and one of Phone objects, as
 * public fields that SupportInfo$$Parcelable fills directly.
 */
package net.obretro.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SupportInfo {

    public String        email;
    public List<String>  phones;
    public List<Phone>   phonesExtended;

    public String getEmail() {
        return email;
    }

    public List<String> getPhones() {
        return phones;
    }

    public List<Phone> getPhonesExtended() {
        return phonesExtended;
    }
}
