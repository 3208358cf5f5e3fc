/*
 * Adapts an Audio to SeriesObjectHolder so audio series can be handled through the same interface
 * as video ones. Id, title and watch history come from the nested compact audio, and the other
 * values come from the Audio itself. getType always returns AUDIO.
 */
package net.obretro.core.providers;

import java.util.List;

import net.obretro.model.Audio;
import net.obretro.model.Season;
import net.obretro.model.VideoDownloadRestriction;
import net.obretro.model.WatchHistory;
import net.obretro.model.billing.PurchaseInfo;

import org.parceler.Parcel;

@Parcel
public class AudioSeriesObject implements SeriesObjectHolder {

    /**
     * Package-private so the Parcelable wrapper in this package can read and assign it directly.
     */
    Audio audio;

    /**
     * The Parcelable reader calls this constructor and sets audio afterwards. Every getter except
     * getObject and getType dereferences audio, so it must be set before they are called.
     */
    public AudioSeriesObject() {
        // do nothing
    }

    public AudioSeriesObject(Audio audio) {
        this.audio = audio;
    }

    @Override
    public int getId() {
        return audio.getCompactAudio().getId();
    }

    @Override
    public String getTitle() {
        return audio.getCompactAudio().getTitle();
    }

    @Override
    public boolean isAvailable() {
        return audio.isAvailable();
    }

    @Override
    public PurchaseInfo getPurchaseInfo() {
        return audio.getPurchaseInfo();
    }

    @Override
    public VideoDownloadRestriction getDownloadRestriction() {
        return audio.getDownloadRestriction();
    }

    @Override
    public List<Season> getSeasons() {
        return audio.getSeasons();
    }

    @Override
    public WatchHistory getWatchHistory() {
        return audio.getCompactAudio().getWatchHistory();
    }

    @Override
    public Object getObject() {
        return audio;
    }

    @Override
    public Type getType() {
        return Type.AUDIO;
    }
}
