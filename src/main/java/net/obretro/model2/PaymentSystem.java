/*
 * Payment systems keyed by a string identifier.
 */
package net.obretro.model2;

public enum PaymentSystem {
    MIXPLAT("mixplat");

    private final String identifier;

    private PaymentSystem(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Matching ignores case, so "MIXPLAT" finds MIXPLAT; an unknown or null type returns null.
     */
    public static PaymentSystem of(String type) {
        for (PaymentSystem value : values()) {
            if (value.identifier().equalsIgnoreCase(type))
                return value;
        }

        return null;
    }

    public String identifier() {
        return identifier;
    }
}
