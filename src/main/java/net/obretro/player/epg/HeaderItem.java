package net.obretro.player.epg;

import java.util.Date;

/**
 * List header naming the day of the programs below it.
 */
public class HeaderItem {

    /**
     * The day named by the header; a header holds no programs.
     */
    private final Date date;

    public HeaderItem(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
