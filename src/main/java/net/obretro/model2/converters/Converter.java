/*
 * Contract for one-way conversion from a source type F to a target type T, singly or in bulk.
 */
package net.obretro.model2.converters;

import java.util.List;

public interface Converter<F, T> {
    T convert(F source);
    List<T> convertAll(Iterable<F> source);
}
