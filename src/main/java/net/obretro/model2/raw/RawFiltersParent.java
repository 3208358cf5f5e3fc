/*
 * Wraps the filter lists under the filters key.
 */
package net.obretro.model2.raw;

public class RawFiltersParent {
    public RawFilterList filters;
}
