/*
 * Adds the ids and summaries of the previous and next items to BaseStream.
 */
package net.obretro.model.player;

public class DefaultStream extends BaseStream {

    public int previousId;
    public Sibling previous;
    public int nextId;
    public Sibling next;

}
