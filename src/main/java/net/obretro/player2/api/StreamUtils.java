/*
 * Zero marks an unknown stream id, and only positive ids count as valid.
 */
package net.obretro.player2.api;

public class StreamUtils {

    public static final int UNKNOWN_ID = 0;

    public static boolean isValidId(int id) {
        return id > UNKNOWN_ID;
    }
}
