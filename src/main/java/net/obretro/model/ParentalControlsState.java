/*
 * Parcelable parental-control settings (enabled flag, age limit, pin code) with plain getters; the
 * public no-arg constructor and public fields let Parceler build and fill it.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class ParentalControlsState {

    public boolean  enabled;
    public AgeLimit ageLimit;
    public String   pinCode;

    public ParentalControlsState() {
    }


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
