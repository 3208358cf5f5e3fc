/*
 * Static helpers for null-tolerant list, array and string handling, equality checks, and turning
 * maps, intents and iterables into text. The constructor is private, so the class is never
 * instantiated. Many helpers treat null input as empty, but last, stringify and subList
 * dereference their argument directly.
 */
package net.obretro.utils;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LangUtils {
    /**
     * Returns true when called with no arguments.
     */
    public static boolean isNotNull(Object... objects) {
        for (Object obj : objects) {
            if (obj == null) {
                return false;
            }
        }

        return true;
    }

    private LangUtils() {}

    @SafeVarargs
    public static <T> List<T> newNonNullList(T... items) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (item != null) {
                result.add(item);
            }
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> sanitize(List<T> list) {
        // A null list is replaced by the shared immutable empty list, so callers must not try to
        // add to the result.
        return list != null ? list : Collections.EMPTY_LIST;
    }

    /**
     * Null-safe on the first argument only; a non-null t1 decides equality through its own equals.
     */
    public static <T> boolean equals(T t1, T t2) {
        if (t1 == null) {
            return t2 == null;
        }

        return t1.equals(t2);
    }

    public static <T> boolean notEquals(T t1, T t2) {
        return !equals(t1, t2);
    }

    /**
     * Produces text like a="1", b="2" in the map's iteration order, with no separator after the
     * last pair.
     */
    public static <K, V> String stringify(Map<K, V> map) {
        StringBuilder builder = new StringBuilder();

        for (Iterator<Map.Entry<K, V>> it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<K, V> entry = it.next();
            builder.append(entry.getKey()).append('=').append('"').append(entry.getValue()).append('"');

            if (it.hasNext()) {
                builder.append(',').append(' ');
            }
        }

        return builder.toString();
    }

    public static <T> boolean contain(T[] array, T obj) {
        if (array != null) {
            for (T elem : array) {
                // An element matches by identity or by equals, so a null obj finds a null element.
                if (elem == obj || (obj != null && obj.equals(elem))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static int asInt(String text, int defaultValue) {
        try {
            // Null, blank, padded or out-of-range text such as "3000000000" all throw
            // NumberFormatException and so yield defaultValue.
            return Integer.valueOf(text);
        } catch (NumberFormatException ignored) {
            return defaultValue;
        }
    }

    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... values) {
        ArrayList<T> result = new ArrayList<>();
        Collections.addAll(result, values);
        return result;
    }

    /**
     * Equal sizes are required first, then the lists are compared as sets, which ignores order and
     * multiplicity: [a, a, b] and [a, b, b] count as equal.
     */
    public static <T> boolean areEquals(List<T> list1, List<T> list2) {
        if (list1.size() != list2.size()) return false;

        Set<T> set1 = new HashSet<>(); set1.addAll(list1);
        Set<T> set2 = new HashSet<>(); set2.addAll(list2);

        return set1.equals(set2);
    }

    /**
     * Sums element hashes with int wraparound, so the result does not depend on order; null
     * elements add 0.
     */
    public static int hashCodeOf(Collection<?> collection) {
        int result = 0;
        for (Object object : collection) {
            result += (object == null) ? 0 : object.hashCode();
        }
        return result;
    }

    /**
     * Returns null for a null or empty iterable, and also when the first element itself is null.
     */
    public static <T> T first(Iterable<T> iterable) {
        Iterator<T> it = iterable != null ? iterable.iterator() : null;
        return it != null && it.hasNext() ? it.next() : null;
    }

    public static <T> T first(T[] iterable) {
        return iterable != null && iterable.length > 0
                ? iterable[0]
                : null;
    }

    /**
     * -1 is the sentinel for a null or empty array.
     */
    public static int first(int[] iterable) {
        return iterable != null && iterable.length > 0
                ? iterable[0]
                : -1;
    }

    /**
     * The iterable must be non-null and non-empty; an empty one makes the first next() throw
     * NoSuchElementException.
     */
    public static <T> T last(Iterable<T> iterable) {
        Iterator<T> it = iterable.iterator();

        T result = it.next();
        while (it.hasNext()) {
            result = it.next();
        }

        return result;
    }


    /**
     * Emptiness is judged by the first element, so a collection whose first item is null counts as
     * empty.
     */
    public static <T> boolean isNotEmpty(Iterable<T> iterable) {
        return first(iterable) != null;
    }

    public static <T> boolean isEmpty(Iterable<T> iterable) {
        return first(iterable) == null;
    }

    public static boolean isEmpty(CharSequence string) {
        return string == null || string.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence string) {
        return string != null && string.length() > 0;
    }

    public static <T> boolean contains(T[] array, T value) {
        if (array != null) {
            for (T item : array) {
                if (item == value || (value != null && value.equals(item))) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Writes one "key:value" line per intent extra, and returns an empty string when there are no
     * extras.
     */
    public static String stringify(Intent intent) {
        StringBuilder builder = new StringBuilder();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                builder.append(key).append(":")
                       .append(extras.get(key))
                       .append("\n");
            }
        }
        return builder.toString();
    }

    public static <T> List<T> subList(List<T> list, int from, int to) {
        int size = list.size();
        // Out-of-range bounds are clamped. For a size of 5, from -2 and to 10 give subList(0, 5),
        // while from 5 gives an empty list. The non-empty result is a view backed by the original
        // list.
        if (from < size && to > 0 && from < to) {
            return list.subList(Math.max(0, from), Math.min(size, to));
        }
        return Collections.emptyList();
    }

    /**
     * The separator goes only between elements, and null elements are written as "null".
     */
    public static String join(CharSequence separator, Iterable iterable) {
        StringBuilder result = new StringBuilder();

        boolean first = true;
        for (Object element : iterable) {
            if (first) {
                first = false;
            } else {
                result.append(separator);
            }

            result.append(element);
        }

        return result.toString();
    }

    public static String join(CharSequence separator, Object... elements) {
        // Arrays.asList routes the varargs to the Iterable overload.
        return join(separator, Arrays.asList(elements));
    }

    public static String trim(String string) {
        // Null passes through unchanged instead of throwing.
        return string == null ? null : string.trim();
    }
}
