/*
 * Contract for converting values of type F to type T, one at a time or as a list.
 */
package net.obretro.model.converters;

import java.util.List;

public interface Converter<F, T> {
    T convert(F v);

    List<T> convertAll(Iterable<F> v);
}
