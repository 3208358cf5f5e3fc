/*
 * Reads path segments by position. It returns a caller-given default or null instead of failing
 * when a position is out of range.
 */
package net.obretro.catalogue.navigation;

import java.util.List;

class NavigationTaskArguments {

    private final List<String> list;

    public NavigationTaskArguments(List<String> list) {
        this.list = list;
    }

    public int getFirstInteger(int defaultValue) {
        return getIntegerAt(0, defaultValue);
    }

    public String getFirstString() {
        return getStringAt(0);
    }

    /**
     * An out-of-range position and a segment that Integer.valueOf cannot parse, such as "abc",
     * both return defaultValue.
     */
    public int getIntegerAt(int position, int defaultValue) {
        if (position >= 0 && position < list.size()) {
            try {
                return Integer.valueOf(list.get(position));
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public String getStringAt(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

}
