/*
 * Parcelable parental controls settings: whether they are enabled, the age limit and the pin code,
 * each read through a getter.
 */
package net.obretro.model2;

import org.parceler.Parcel;

@Parcel
public class ParentalControlsState {
    public boolean enabled;
    public AgeLimit ageLimit;

    public String pinCode;

    public boolean isEnabled() {
        return enabled;
    }

    public AgeLimit getAgeLimit() {
        return ageLimit;
    }

    public String getPinCode() {
        return pinCode;
    }
}
