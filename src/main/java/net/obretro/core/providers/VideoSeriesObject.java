/*
 * Adapts a Video to SeriesObjectHolder: every getter delegates to the wrapped video, getType
 * reports VIDEO and getObject hands back the video itself. The package-private field and
 * no-argument constructor let the Parcelable wrapper create an empty instance and set the video
 * directly.
 */
package net.obretro.core.providers;

import java.util.List;

import net.obretro.model.Season;
import net.obretro.model.Video;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.WatchHistory;
import net.obretro.model.billing.PurchaseInfo;

import org.parceler.Parcel;

@Parcel
public class VideoSeriesObject implements SeriesObjectHolder {

    /**
     * Stays null after the no-argument constructor until set, and until then every delegating
     * getter throws a NullPointerException.
     */
    Video video;

    public VideoSeriesObject() {
    }

    public VideoSeriesObject(Video video) {
        this.video = video;
    }

    @Override
    public int getId() {
        return video.getId();
    }

    @Override
    public String getTitle() {
        return video.getTitle();
    }

    @Override
    public boolean isAvailable() {
        return video.isAvailable();
    }

    @Override
    public PurchaseInfo getPurchaseInfo() {
        return video.getPurchaseInfo();
    }

    @Override
    public VideoDownloadRestriction getDownloadRestriction() {
        return video.getDownloadRestriction();
    }

    @Override
    public List<Season> getSeasons() {
        return video.getSeasons();
    }

    @Override
    public WatchHistory getWatchHistory() {
        return video.getWatchHistory();
    }

    @Override
    public Object getObject() {
        return video;
    }

    @Override
    public Type getType() {
        return Type.VIDEO;
    }
}
