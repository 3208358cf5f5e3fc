/*
 * Holds the next and previous siblings; either is null when its key is absent.
 */
package net.obretro.model.player.raw;

public class RawSiblings {

    public RawSibling next;
    public RawSibling prev;

}
