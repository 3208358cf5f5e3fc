/*
 * Extends BaseStream with public virtual, previous and next ids and air times. The Long air times
 * may be null.
 */
package net.obretro.model.player;

public class VirtualStream extends BaseStream {
    public String virtualId;
    public String previousId;
    public String nextId;
    public String airTime;
    public Long airStartTimeMs;
    public Long airEndTimeMs;

}
