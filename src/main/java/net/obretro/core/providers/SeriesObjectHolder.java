/*
 * A common view of a series parent, either audio or video. It exposes id, title, availability,
 * purchase and download data, seasons and watch history; getObject returns the wrapped model and
 * getType tells which kind it is.
 */
package net.obretro.core.providers;

import java.util.List;

import net.obretro.model.Season;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.WatchHistory;
import net.obretro.model.billing.PurchaseInfo;

public interface SeriesObjectHolder {

    enum Type {
        AUDIO,
        VIDEO
    }

    int getId();

    String getTitle();

    boolean isAvailable();

    PurchaseInfo getPurchaseInfo();

    VideoDownloadRestriction getDownloadRestriction();

    List<Season> getSeasons();

    WatchHistory getWatchHistory();

    Object getObject();

    Type getType();
}
