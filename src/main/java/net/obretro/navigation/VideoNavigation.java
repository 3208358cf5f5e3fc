/*
 * Opens video details for a compact video, either from a plain Context or from an Activity with
 * shared-element transition data.
 */
package net.obretro.navigation;

import android.app.Activity;
import android.content.Context;

import net.obretro.model.CompactVideo;

public interface VideoNavigation {

   void openVideoDetails(Context context, CompactVideo video);

   void openVideoDetails(Activity activity, CompactVideo video, SceneTransitionData transitionData);

}
