/*
 * Destinations after pin entry: the unlocked video or audio, close, or back.
 */
package net.obretro.parentalcontrol.restrictions;

import net.obretro.model.CompactAudio;
import net.obretro.model.CompactVideo;

public interface ParentalControlNavigator {

    void proceedToVideo(CompactVideo video);

    void proceedToAudio(CompactAudio audio);

    void close();

    void back();
}
