/*
 * Single configuration flag telling whether downloading is enabled.
 */
package net.obretro.model.raw;

public class RawDownload {

    public boolean enabled;
}
