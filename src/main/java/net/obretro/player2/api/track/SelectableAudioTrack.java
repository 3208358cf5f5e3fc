/*
 * Wraps an AudioTrack with a mutable selection flag that Parceler can write and read.
 */
package net.obretro.player2.api.track;

import net.obretro.model2.player.AudioTrack;

import org.parceler.Parcel;

@Parcel
public class SelectableAudioTrack extends AudioTrack implements TaggedSelectable, LocalizedSelectable {

    boolean isSelected;

    public SelectableAudioTrack() {
        //for Parceler
    }

    public SelectableAudioTrack(AudioTrack audioTrack) {
        // The track starts selected when the source track's isActive flag is set, matching
        // isSelectedByDefault.
        this(audioTrack, audioTrack.isActive);
    }

    public SelectableAudioTrack(AudioTrack audioTrack, boolean isSelected) {
        super(audioTrack);
        this.isSelected = isSelected;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    /**
     * Reports the inherited isActive flag, not the current selection, which setSelected may have
     * changed.
     */
    public boolean isSelectedByDefault() {
        return isActive;
    }
}
