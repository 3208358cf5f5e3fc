/*
 * Extends the one-way BaseConverter with the opposite direction, turning a T back into an F, plus
 * a list helper that applies it to each element.
 */
package net.obretro.download.room.converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model.converters.BaseConverter;

public abstract class BaseReverseConverter<F, T> extends BaseConverter<F, T> {

    public abstract F reverseConvert(T t);

    public List<F> reverseConvertAll(Iterable<T> ts) {
        // A null input gives an empty immutable list. A non-null input gives a new mutable
        // ArrayList in iteration order.
        if (ts == null) {
            return Collections.emptyList();
        }

        List<F> tos = new ArrayList<>();
        for (T t : ts) {
            tos.add(reverseConvert(t));
        }

        return tos;
    }
}
