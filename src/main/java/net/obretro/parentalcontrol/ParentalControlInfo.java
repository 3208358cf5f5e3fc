/*
 * Immutable holder of the available age limits, the default limit, the PIN code and whether a PIN
 * is required, serialized by Parceler in bean style.
 */
package net.obretro.parentalcontrol;

import java.util.List;

import net.obretro.model.AgeLimit;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelProperty;

@Parcel(Parcel.Serialization.BEAN)
public class ParentalControlInfo {

    private final List<AgeLimit> possibleLimits;
    private final AgeLimit defaultLimit;
    private final String pinCode;
    /**
     * The shared property name ties this public field, its getter and the constructor argument
     * together, so Parceler treats all three as one value.
     */
    @ParcelProperty("is-pin-required")
    public final boolean isPinRequired;

    /**
     * Parceler rebuilds instances only through this constructor, passing the values in this
     * argument order.
     */
    @ParcelConstructor
    public ParentalControlInfo(List<AgeLimit> possibleLimits, AgeLimit defaultLimit, String pinCode, @ParcelProperty("is-pin-required") boolean isPinRequired) {
        this.possibleLimits = possibleLimits;
        this.defaultLimit = defaultLimit;
        this.pinCode = pinCode;
        this.isPinRequired = isPinRequired;
    }

    @ParcelProperty("is-pin-required")
    public boolean isPinRequired() {
        return isPinRequired;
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

}
