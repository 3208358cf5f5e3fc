/*
 * Extends a Bitrate with a display title, a tag, a selection flag and a support flag, and
 * classifies it as HD or SD by resolution.
 */
package net.obretro.player2.api.track;

import net.obretro.model2.player.Bitrate;

import org.parceler.Parcel;

@Parcel
public class SelectableBitrate extends Bitrate implements TaggedSelectable {

    private static final int SD_MAX_RESOLUTION = 576;

    String title;
    String tag;
    boolean isSelected;
    boolean isSupported;

    public SelectableBitrate() {
        //for Parceler
    }

    /**
     * isSupported stays false until setSupported is called.
     */
    public SelectableBitrate(Bitrate originalBitrate, String tag, boolean defaultSelection) {
        super(originalBitrate);
        // The title is the resolution plus "p", so a resolution of 720 gives "720p".
        this.title = originalBitrate.resolution + "p";
        this.tag = tag;
        isSelected = defaultSelection;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String getTag() {
        return tag;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public boolean isSupported() {
        return isSupported;
    }

    public void setSupported(boolean supported) {
        isSupported = supported;
    }

    public boolean isHdBitrate() {
        // Only resolutions strictly above 576 count as HD: 576 is SD, 720 is HD.
        return resolution > SD_MAX_RESOLUTION;
    }
}
