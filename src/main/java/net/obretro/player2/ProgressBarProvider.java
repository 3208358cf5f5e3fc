/*
 * Supplies the view that a caller shows as the progress indicator.
 */
package net.obretro.player2;

import android.view.View;

public interface ProgressBarProvider {

    View getProgressView();
}
