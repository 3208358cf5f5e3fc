/*
 * A search result whose item is a person.
 */
package net.obretro.model.raw;

public class RawMemberSearchItem extends RawSearchItem {

    public RawMember item;
}
