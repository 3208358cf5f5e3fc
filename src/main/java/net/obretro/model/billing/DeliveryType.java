/*
 * Lists delivery types, each tied to a lower-case raw string. It offers lookup by that string and
 * a check for whether a string list names a given type.
 */
package net.obretro.model.billing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public enum DeliveryType {
    TVOD("tvod"),
    DTO("dto"),
    SVOD("svod"),
    ADVOD("advod"),
    FVOD("fvod"),
    DTR("dtr");

    String rawType;

    DeliveryType() {
    }

    DeliveryType(String rawType) {
        this.rawType = rawType;
    }

    public String rawType() {
        return rawType;
    }

    public static DeliveryType from(String val) {
        for (DeliveryType type : DeliveryType.values()) {
            if (type.rawType.equalsIgnoreCase(val)) {
                return type;
            }
        }
        return null;

    }

    /**
     * Matches only if the list holds the lower-case raw string, so an entry "TVOD" in the list
     * does not match TVOD.
     */
    public static boolean containType(DeliveryType deliveryType, List<String> list) {
        return list.contains(deliveryType.rawType().toLowerCase());
    }

    static public List<DeliveryType> asList(final DeliveryType... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
