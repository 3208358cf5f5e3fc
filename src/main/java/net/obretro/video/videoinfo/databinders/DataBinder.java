/*
 * Generic contract for filling an Android view of type V from a data object of type D.
 */
package net.obretro.video.videoinfo.databinders;

import android.view.View;

public interface DataBinder<V extends View, D> {
    void bind(V view, D data);
}
