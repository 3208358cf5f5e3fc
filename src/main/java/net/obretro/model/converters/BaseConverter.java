package net.obretro.model.converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts single values in subclasses; lists are converted item by item in order. A null list
 * gives an empty list, so converted models never hold null lists.
 */
public abstract class BaseConverter<F, T> implements Converter<F, T> {

    @Override
    public List<T> convertAll(Iterable<F> v) {
        if (v == null) {
            return new ArrayList<>();
        }

        // A new list is built on every call, and null items are passed to convert as they are.
        List<T> result = new ArrayList<>();
        for (F item : v) {
            result.add(convert(item));
        }
        return result;
    }
}
