/*
 * A genre carrying only its title, as used by catch-up entries.
 */
package net.obretro.model.raw;

public class RawGenre {

    public String title;
}
