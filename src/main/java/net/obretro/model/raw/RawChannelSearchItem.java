/*
 * A search result whose item is a TV channel.
 */
package net.obretro.model.raw;

public class RawChannelSearchItem extends RawSearchItem {

    public RawTvChannel item;
}
