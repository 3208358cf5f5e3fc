/*
 * Static helpers: the first element of an iterable, or a linear membership test over an int array.
 */
package net.obretro.billing.core.utils;

import java.util.Iterator;

public class CollectionUtils {

    public static <T> T first(Iterable<T> iterable) {
        // A null iterable and an empty one both give null.
        Iterator<T> iterator = iterable != null ? iterable.iterator() : null;
        return (iterator != null && iterator.hasNext()) ?  iterator.next() : null;
    }

    public static boolean contains(int item, int[] array) {
        for (int i = 0; i < array.length; i++) {
            if (item == array[i]) {
                return true;
            }
        }
        return false;
    }
}
