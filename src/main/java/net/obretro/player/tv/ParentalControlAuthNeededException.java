/*
 * Signals that playback has to wait for parental control authorization, carrying the control info
 * needed to ask for it.
 */
package net.obretro.player.tv;

import net.obretro.parentalcontrol.TvParentalControlInfo;

public class ParentalControlAuthNeededException extends Exception {

    private final TvParentalControlInfo info;

    public ParentalControlAuthNeededException(TvParentalControlInfo info) {
        this.info = info;
    }

    public TvParentalControlInfo getParentalControlInfo() {
        return info;
    }
}
