/*
 * Lets a view expose a click listener for its close control.
 */
package net.obretro.player2.settings;

import android.view.View;

public interface CloseView {

    void setOnCloseViewClickListener(View.OnClickListener listener);

}
