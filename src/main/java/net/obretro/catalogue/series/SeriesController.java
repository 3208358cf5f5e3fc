/*
 * Controller contract bound to a series view: handles episode clicks, accepts a replaceable
 * navigator, and exposes invalidation.
 */
package net.obretro.catalogue.series;

import net.obretro.commons.controllers.Controller;
import net.obretro.model.Episode;

public interface SeriesController<N extends SeriesNavigator, V extends SeriesView> extends Controller<V> {

    void onEpisodeClick(Episode episode, boolean forceSelect);

    void setNavigator(N navigator);

    void invalidate();
}
