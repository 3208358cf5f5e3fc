/*
 * Reads a device sales code; implementations may throw on failure.
 */
package net.obretro.vendor;

interface SalesCodeGetter {

    String getSalesCode() throws Exception;
}
