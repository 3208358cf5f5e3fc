/*
 * Single-method contract for reading a search query string.
 */
package net.obretro.catalogue.categories.search.extended;

public interface SearchQueryProvider {

    String getSearchQuery();

}
