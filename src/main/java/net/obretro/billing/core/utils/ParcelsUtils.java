/*
 * Converts whole iterables to and from Parceler wrappers, one element at a time. A list of plain
 * objects can then be kept as Parcelable values and restored later in the same iteration order.
 */
package net.obretro.billing.core.utils;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public final class ParcelsUtils {

    /**
     * Private, so the class is used only through its static methods.
     */
    private ParcelsUtils() {
        // prevents calling the constructor
    }

    public static <T> ArrayList<Parcelable> wrap(Iterable<T> objects) {
        ArrayList<Parcelable> parcelables = new ArrayList<>();
        for (T object : objects) {
            parcelables.add(Parcels.<T>wrap(object));
        }
        return parcelables;
    }

    public static <T> List<T> unwrap(Iterable<Parcelable> parcelables) {
        List<T> result = new java.util.ArrayList<>();
        for (Parcelable parcelable : parcelables) {
            result.add(Parcels.<T>unwrap(parcelable));
        }
        return result;
    }
}
