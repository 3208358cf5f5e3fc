/*
 * Maps delivery rule names to DeliveryType values through DeliveryType.from, implementing
 * Converter directly.
 */
package net.obretro.model.converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model.billing.DeliveryType;

public class DeliveryTypeConverter implements Converter<String, DeliveryType> {
    @Override
    public DeliveryType convert(String v) {
        return DeliveryType.from(v);
    }

    /**
     * Null input gives an immutable empty list. Names that DeliveryType.from maps to null are
     * dropped, so the result can be shorter than the input.
     */
    @Override
    public List<DeliveryType> convertAll(Iterable<String> v) {
        if (v == null) {
            return Collections.emptyList();
        }
        List<DeliveryType> result = new ArrayList<>();
        for (String delivery : v) {
            DeliveryType type = DeliveryType.from(delivery);
            if (type != null) {
                result.add(type);
            }
        }
        return result;
    }
}
