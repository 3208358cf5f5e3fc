/*
 * The controller drives this display: it shows progress, then either the grouped rows or an error.
 */
package net.obretro.tv.categories.tv.channels;

import java.util.List;

public interface TvChannelsView {

    void showProgress();

    void setData(List<TvChannelsGroup> groups);

    void setError(Throwable error);
}
