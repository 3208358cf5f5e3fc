/*
 * Destinations from the age prompt: open the held video or audio, close, or go back one step.
 */
package net.obretro.parentalcontrol.restrictions;

import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;

public interface AgeRestrictionNavigator {

    void proceedToVideo(CompactVideo video);

    void proceedToAudio(CompactAudio audio);

    void close();

    void back();
}
