package net.obretro.model;

/**
 * A page of featured groups with its paging tokens.
 */
public class FeaturedGroupList extends ItemList<FeaturedGroup> {
}
