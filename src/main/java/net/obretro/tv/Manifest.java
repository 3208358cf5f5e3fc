/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package net.obretro.tv;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "net.obretro.tv.permission.C2D_MESSAGE";
    }
}
