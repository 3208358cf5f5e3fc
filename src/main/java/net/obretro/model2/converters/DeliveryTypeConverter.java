/*
 * Maps delivery rule identifiers to DeliveryType values through DeliveryType.of, implementing the
 * converter contract directly.
 */
package net.obretro.model2.converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model2.billing.DeliveryType;

public class DeliveryTypeConverter implements Converter<String, DeliveryType> {
    @Override
    public DeliveryType convert(String from) {
        return DeliveryType.of(from);
    }

    @Override
    public List<DeliveryType> convertAll(Iterable<String> from) {
        List<DeliveryType> result;
        // Null input gives the shared immutable empty list, so callers must not add to the result
        // in that case.
        if (from == null) {
            result = Collections.emptyList();
        } else {
            result = new ArrayList<>();
            for (String identifier : from) {
                final DeliveryType type = DeliveryType.of(identifier);
                // Identifiers that DeliveryType.of maps to null are dropped instead of stored.
                if (type != null) {
                    result.add(type);
                }
            }
        }
        return result;
    }
}
