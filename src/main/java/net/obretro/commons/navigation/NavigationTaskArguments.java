/*
 * Reads typed values from a URI's path segments and query string for NavigationTask. An index
 * outside the segment list yields the given default or null, and a segment that does not parse as
 * a number yields the default instead of throwing.
 */
package net.obretro.commons.navigation;

import android.net.Uri;

import java.util.List;

class NavigationTaskArguments {

    private final Uri uri;

    public NavigationTaskArguments(Uri uri) {
        this.uri = uri;
    }

    public int firstIntOrDefault(int def) {
        return intAt(0, def);
    }

    public String firstString() {
        return stringAt(0);
    }

    public int intAt(int n, int def) {
        List<String> segments = uri.getPathSegments();
        if (n < 0 || n >= segments.size())
            return def;

        try {
            // Integer.valueOf accepts a sign, so "-5" parses; "5.0" or a value beyond int range
            // falls to def.
            return Integer.valueOf(segments.get(n));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public String stringAt(int n) {
        List<String> segments = uri.getPathSegments();
        if (n < 0 || n >= segments.size())
            return null;

        return segments.get(n);
    }

    /**
     * The default is an int widened to long, which is how CatchUp's -1 check compares.
     */
    public long longAt(int n, int def) {
        List<String> segments = uri.getPathSegments();
        if (n < 0 || n >= segments.size())
            return def;

        try {
            return Long.valueOf(segments.get(n));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public boolean boolQueryParam(String name, boolean def) {
        // Android treats an absent parameter as def, "false" or "0" as false, and any other
        // present value as true.
        return uri.getBooleanQueryParameter(name, def);
    }

    public boolean isEmpty() {
        return uri.getPathSegments().size() == 0;
    }

    public int getSize() {
        return uri.getPathSegments().size();
    }
}
