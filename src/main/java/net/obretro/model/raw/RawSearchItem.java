/*
 * Abstract base for search items, holding a type string; RawVideoSearchItem adds its item.
 */
package net.obretro.model.raw;

@SuppressWarnings("unused")
public abstract class RawSearchItem {

    public String type;

}
