/*
 * A Leanback row that only carries a parental-control info for TvParentalControlRowPresenter to
 * bind; a null info makes the bound view hide itself.
 */
package net.obretro.player.atv.tv.parentalcontrol;

import androidx.leanback.widget.Row;

import net.obretro.parentalcontrol.TvParentalControlInfo;

public class TvParentalControlRow extends Row {

    private TvParentalControlInfo parentalControlInfo;

    public TvParentalControlInfo getParentalControlInfo() {
        return parentalControlInfo;
    }

    public void setParentalControlInfo(TvParentalControlInfo parentalControlInfo) {
        this.parentalControlInfo = parentalControlInfo;
    }
}
