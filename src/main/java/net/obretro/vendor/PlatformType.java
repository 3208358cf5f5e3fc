/*
 * Tells mobile platforms apart from TV platforms.
 */
package net.obretro.vendor;

public enum PlatformType {

    MOBILE,
    TV
}
