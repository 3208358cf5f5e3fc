/*
 * A gift with its id, title and description.
 */
package net.obretro.model.raw;

public class RawGift {

    public int id;
    public String title;
    public String description;
}
