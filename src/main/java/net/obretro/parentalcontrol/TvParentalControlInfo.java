/*
 * Mutable TV parental control settings kept in public fields, which Parceler reads and writes
 * directly, using the empty constructor when it rebuilds an instance.
 */
package net.obretro.parentalcontrol;

import java.util.List;

import net.obretro.model.AgeLimit;

import org.parceler.Parcel;

@Parcel
public class TvParentalControlInfo {

    public List<AgeLimit> possibleLimits;
    public AgeLimit defaultLimit;
    public String pinCode;
    public boolean isPinRequired;

    /**
     * Needed by the Parcelable reader, which creates an empty instance and then fills in the
     * fields.
     */
    public TvParentalControlInfo() { }

    public TvParentalControlInfo(List<AgeLimit> possibleLimits, AgeLimit defaultLimit, String pinCode, boolean isPinRequired) {
        this.possibleLimits = possibleLimits;
        this.defaultLimit = defaultLimit;
        this.pinCode = pinCode;
        this.isPinRequired = isPinRequired;
    }

    public String getPinCode() {
        return pinCode;
    }

    public AgeLimit getDefaultLimit() {
        return defaultLimit;
    }

    public List<AgeLimit> getPossibleLimits() {
        return possibleLimits;
    }

    public boolean isPinRequired() {
        return isPinRequired;
    }
}
