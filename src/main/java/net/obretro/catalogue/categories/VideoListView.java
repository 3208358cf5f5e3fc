/*
 * View contract for item lists of compact videos, adding no methods.
 */
package net.obretro.catalogue.categories;

import net.obretro.catalogue.common.ItemListView;
import net.obretro.model2.CompactVideo;

public interface VideoListView extends ItemListView<CompactVideo> {
}
