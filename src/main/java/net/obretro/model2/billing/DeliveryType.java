/*
 * Maps text to a delivery type constant ignoring case; of returns null when no name matches,
 * including for null input.
 */
package net.obretro.model2.billing;

public enum DeliveryType {
    TVOD,
    DTO,
    SVOD,
    AVOD;

    public static DeliveryType of(final String type) {
        for(DeliveryType t : values()) {
            if (t.name().equalsIgnoreCase(type)) {
                return t;
            }
        }
        return null;
    }
}
