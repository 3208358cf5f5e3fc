package net.obretro.model.billing;

import java.util.Arrays;
import java.util.List;

/**
 * Maps backend payment system identifiers to a type; one type may cover several identifiers.
 */
public enum PaymentSystemType {

    MIXPLAT("mixplat"),
    CARD("payu", "privat"),
    GOOGLE("android"),
    SAMSUNG("samsung_market"),
    /**
     * Fallback for unknown identifiers; has no identifiers, so of() never matches it directly.
     */
    NULL;

    private final List<String> identifiers;

    PaymentSystemType(String... identifiers) {
        this.identifiers = Arrays.asList(identifiers);
    }

    public List<String> identifiers() {
        return identifiers;
    }

    /**
     * Returns null for a null identifier but NULL for an unknown one, so callers must handle both.
     */
    public static PaymentSystemType of(String identifier) {
        if (identifier == null) {
            return null;
        }

        for (PaymentSystemType paymentSystemType : PaymentSystemType.values()) {
            for(String id : paymentSystemType.identifiers()){
                if (id.equals(identifier)) {
                    return paymentSystemType;
                }
            }
        }

        return NULL;
    }
}
