/*
 * Search item holding a compact video, alongside the inherited type.
 */
package net.obretro.model.raw;

@SuppressWarnings("unused")
public class RawVideoSearchItem extends RawSearchItem {

    public RawCompactVideo item;

}
