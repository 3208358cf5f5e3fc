/*
 * Ties a Download to its Audio and an optional access error, as a Parceler model with public
 * fields. Two items are equal when their compact audio ids match, so download state and access
 * error play no part in equality.
 */
package net.obretro.download.model;

import net.obretro.download.AccessError;
import net.obretro.model.Audio;

import org.parceler.Parcel;

@Parcel
public class AudioDownloadItem implements DownloadItem {

    public Download download;
    public Audio audio;
    public AccessError accessError;

    public AudioDownloadItem(Download download, Audio audio, AccessError accessError) {
        this.download = download;
        this.audio = audio;
        this.accessError = accessError;
    }

    public Audio getAudio() {
        return audio;
    }

    public AccessError getAccessError() {
        return accessError;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AudioDownloadItem audioDownloadItem = (AudioDownloadItem) o;

        // Throws NullPointerException when either audio, or its compact audio, is null. hashCode
        // is derived from the same compact audio id.
        return audio.getCompactAudio().getId() == audioDownloadItem.audio.getCompactAudio().getId();
    }

    @Override
    public int hashCode() {
        // Without a compact audio this falls back to identity hashing instead of throwing as
        // equals does.
        if (audio == null || audio.getCompactAudio() == null) return super.hashCode();
        Object id = audio.getCompactAudio().getId();
        return id.hashCode();
    }

    @Override
    public Download getDownload() {
        return download;
    }

    @Override
    public boolean hasError() {
        // The access error short-circuits, so download is read only when no access error is set,
        // and it must then be non-null.
        return accessError != null || download.hasError();
    }

    @SuppressWarnings("unused")  // for Parceler
    public AudioDownloadItem() {
    }

}
