/*
 * Enum of six constants with no fields or methods.
 */
package net.obretro.api;

public enum ObretroServiceTag {
    INTERACTIVE,
    TRACKER,
    WSS,
    ADLIST,
    CDN,
    KIBANA
}
