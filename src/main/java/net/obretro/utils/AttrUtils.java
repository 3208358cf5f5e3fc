/*
 * Each resolver asks the context's theme for a styled TypedArray built from the given attribute
 * array. It reads a single index, falling back to a fixed default when the attribute is absent,
 * and recycles the array in a finally block so it is released even if the read throws.
 * resolveTheme takes another path: it resolves one theme attribute into a TypedValue and returns
 * that value's resource id.
 */
package net.obretro.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

/**
 * A helper class to help resolve attributes from the context resources, and also handle errors
 * properly.
 */
public class AttrUtils {

    public static int resolveColor(Context context, int[] attrsArray, int index) {
        TypedArray attrs = null;
        try {
            attrs = context.obtainStyledAttributes(attrsArray);
            // A missing attribute yields 0, a fully transparent colour, so callers cannot tell
            // "unset" from an explicit transparent value.
            return attrs.getColor(index, 0);
        } finally {
            recycleTypedArray(attrs);
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int[] attrsArray, int index) {
        TypedArray attrs = null;
        try {
            attrs = context.obtainStyledAttributes(attrsArray);
            // Unlike the other readers this one has no default and returns null when the attribute
            // is not defined.
            return attrs.getColorStateList(index);
        } finally {
            recycleTypedArray(attrs);
        }
    }

    public static boolean resolveBoolean(Context context, int[] attrsArray, int index) {
        TypedArray attrs = null;
        try {
            attrs = context.obtainStyledAttributes(attrsArray);
            return attrs.getBoolean(index, false);
        } finally {
            recycleTypedArray(attrs);
        }
    }

    public static float resolveDimen(Context context, int[] attrsArray, int index) {
        TypedArray attrs = null;
        try {
            attrs = context.obtainStyledAttributes(attrsArray);
            // The value is already converted to pixels for the current display; a missing
            // attribute gives 0.
            return attrs.getDimension(index, 0);
        } finally {
            recycleTypedArray(attrs);
        }
    }

    public static String resolveString(Context context, int[] attrsArray, int index) {
        TypedArray attrs = null;
        try {
            attrs = context.obtainStyledAttributes(attrsArray);
            // Returns null when the attribute is not defined.
            return attrs.getString(index);
        } finally {
            recycleTypedArray(attrs);
        }
    }

    public static int resolveTheme(Context context, int themeAttrId) {
        TypedValue outValue = new TypedValue();
        Resources.Theme theme = context.getTheme();
        // Passing true follows references to the final resource. The boolean result is ignored, so
        // an unresolved attribute leaves the fresh TypedValue untouched and 0 is returned.
        theme.resolveAttribute(themeAttrId, outValue, true);
        return outValue.resourceId;
    }

    public static int resolveResId(Context context, int[] attrsArray, int index) {
        TypedArray attrs = null;
        try {
            attrs = context.obtainStyledAttributes(attrsArray);
            // 0 is not a valid resource id on Android, so it works as the "not found" result.
            return attrs.getResourceId(index, 0);
        } finally {
            recycleTypedArray(attrs);
        }
    }

    /**
     * The null guard matters because obtainStyledAttributes can throw before attrs is assigned,
     * and the finally block still runs.
     */
    private static void recycleTypedArray(TypedArray typedArray) {
        if (typedArray != null) {
            typedArray.recycle();
        }
    }
}
