/*
 * Wrapper whose only content is the filters object holding the filter arrays.
 */
package net.obretro.model.raw;

public class RawFiltersParent {

    public RawFilterList filters;
}
