/*
 * Contract for a backdrop: it supplies a drawable resource id and has a reset operation.
 */
package net.obretro.commons.views.atv;

import androidx.annotation.DrawableRes;

public interface Background {

    @DrawableRes
    int getResourceId();

    void reset();
}
