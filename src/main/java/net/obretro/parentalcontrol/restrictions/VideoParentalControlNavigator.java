package net.obretro.parentalcontrol.restrictions;

import net.obretro.model.CompactVideo;

/**
 * Routes away from the pin screen.
 */
public interface VideoParentalControlNavigator {

    void proceedToVideo(CompactVideo video);

    void back();

    void close();
}
