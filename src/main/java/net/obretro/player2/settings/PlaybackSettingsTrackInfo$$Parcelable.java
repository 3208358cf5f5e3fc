/*
 * Lets a PlaybackSettingsTrackInfo travel through an Android Parcel. The lists are written in a
 * fixed order: audio tracks, bitrates, subtitles. Each list is a size, or -1 for null, followed by
 * its descriptors, which are handed to PlaybackSettingsDescriptor$$Parcelable with the same
 * IdentityCollection. That shared map gives each instance an int key the first time it is seen. A
 * later occurrence writes only its key, and read returns the object already built for it. read
 * must consume values in exactly the order write produced them.
 */
package net.obretro.player2.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlaybackSettingsTrackInfo$$Parcelable implements Parcelable, ParcelWrapper<PlaybackSettingsTrackInfo> {
    /**
     * The wrapped instance; getParcel hands back this same reference.
     */
    private PlaybackSettingsTrackInfo trackInfo$$0;
    public static final Parcelable.Creator<PlaybackSettingsTrackInfo$$Parcelable> CREATOR = new Parcelable.Creator<PlaybackSettingsTrackInfo$$Parcelable>() {
        public PlaybackSettingsTrackInfo$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per parcel read keeps keys scoped to that one parcel.
            return new PlaybackSettingsTrackInfo$$Parcelable(PlaybackSettingsTrackInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PlaybackSettingsTrackInfo$$Parcelable[] newArray(int size) {
            return new PlaybackSettingsTrackInfo$$Parcelable[size];
        }
    };

    public PlaybackSettingsTrackInfo$$Parcelable(PlaybackSettingsTrackInfo trackInfo$$2) {
        this.trackInfo$$0 = trackInfo$$2;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.trackInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PlaybackSettingsTrackInfo trackInfo$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written earlier in the same parcel,
        // so only its key is emitted.
        int identity = identityMap.getKey(trackInfo$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The new key is written before any field so read can register the instance under it
        // before reading nested descriptors.
        parcel.writeInt(identityMap.put(trackInfo$$1));
        if (trackInfo$$1.audioTracks == null) {
            // -1 distinguishes a null list from an empty one, which is written as size 0.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(trackInfo$$1.audioTracks.size());
            for (PlaybackSettingsDescriptor playbackSettingsDescriptor$$1 : trackInfo$$1.audioTracks) {
                PlaybackSettingsDescriptor$$Parcelable.write(playbackSettingsDescriptor$$1, parcel, flags, identityMap);
            }
        }
        if (trackInfo$$1.bitrates == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(trackInfo$$1.bitrates.size());
            for (PlaybackSettingsDescriptor playbackSettingsDescriptor$$2 : trackInfo$$1.bitrates) {
                PlaybackSettingsDescriptor$$Parcelable.write(playbackSettingsDescriptor$$2, parcel, flags, identityMap);
            }
        }
        if (trackInfo$$1.subtitles == null) {
            parcel.writeInt(-1);
            // Subtitles are the last field, so returning here leaves nothing unwritten.
            return;
        }
        parcel.writeInt(trackInfo$$1.subtitles.size());
        for (PlaybackSettingsDescriptor playbackSettingsDescriptor$$3 : trackInfo$$1.subtitles) {
            PlaybackSettingsDescriptor$$Parcelable.write(playbackSettingsDescriptor$$3, parcel, flags, identityMap);
        }
    }

    public int describeContents() {
        return 0;
    }

    public PlaybackSettingsTrackInfo getParcel() {
        return this.trackInfo$$0;
    }

    public static PlaybackSettingsTrackInfo read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A known but still reserved key means the instance is mid-construction, so there is
            // no finished object to hand back.
            if (!identityMap.isReserved(identity)) {
                return (PlaybackSettingsTrackInfo) identityMap.get(identity);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        int key = identityMap.reserve();
        PlaybackSettingsTrackInfo trackInfo$$2 = new PlaybackSettingsTrackInfo();
        // Registering the empty instance before reading its lists lets later references to this
        // key during the same read resolve to it.
        identityMap.put(key, trackInfo$$2);
        int count = parcel.readInt();
        ArrayList<PlaybackSettingsDescriptor> arrayList;
        if (count < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<>(count);
            for (int i = 0; i < count; i++) {
                arrayList.add(PlaybackSettingsDescriptor$$Parcelable.read(parcel, identityMap));
            }
        }
        trackInfo$$2.audioTracks = arrayList;
        int count$$1 = parcel.readInt();
        // When the count is negative the loop below never runs, so the null list is never
        // dereferenced.
        ArrayList<PlaybackSettingsDescriptor> arrayList2 = count$$1 < 0 ? null : new ArrayList<>(count$$1);
        for (int i2 = 0; i2 < count$$1; i2++) {
            arrayList2.add(PlaybackSettingsDescriptor$$Parcelable.read(parcel, identityMap));
        }
        trackInfo$$2.bitrates = arrayList2;
        int count$$2 = parcel.readInt();
        ArrayList<PlaybackSettingsDescriptor> arrayList3 = count$$2 < 0 ? null : new ArrayList<>(count$$2);
        for (int i3 = 0; i3 < count$$2; i3++) {
            arrayList3.add(PlaybackSettingsDescriptor$$Parcelable.read(parcel, identityMap));
        }
        trackInfo$$2.subtitles = arrayList3;
        // Maps the key read from the parcel to the finished instance so repeated keys return this
        // object.
        identityMap.put(identity, trackInfo$$2);
        return trackInfo$$2;
    }
}
