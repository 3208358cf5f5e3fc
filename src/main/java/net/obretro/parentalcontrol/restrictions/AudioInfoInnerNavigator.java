/*
 * Two routes for opening audio details: directly, or after a restriction check.
 */
package net.obretro.parentalcontrol.restrictions;

import net.obretro.model.CompactAudio;

public interface AudioInfoInnerNavigator {

    void proceedToAudioInfo(CompactAudio audio);

    void showAudioInfoAfterCheck(CompactAudio audio);
}
