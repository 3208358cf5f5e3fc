/*
 * Parcelable phone entry with a number, a label and a nullable free-call flag.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class Phone {

    public String  number;
    public String  label;
    public Boolean freeCall;


    public Phone() {
    }

    public String getNumber() {
        return number;
    }

    public String getLabel() {
        return label;
    }

    public boolean isFreeCall() {
        // Comparing against Boolean.TRUE treats a null flag as false rather than unboxing it.
        return Boolean.TRUE.equals(freeCall);
    }
}
