/*
 * Adds nothing to FilterableVideoListView; it only gives that contract its own type.
 */
package net.obretro.catalogue.categories.premieres;

import net.obretro.catalogue.categories.filters.FilterableVideoListView;

public interface PremieresView extends FilterableVideoListView {
}
