/*
 * Sends a PlayableTrackInfo through an Android Parcel as three lists written in the order audio
 * tracks, bitrates, subtitles, which is not the field declaration order. Each list is a count
 * followed by its elements, and each element is written by that element type's own Parcelable
 * helper. One IdentityCollection is passed down to those helpers, so an object referenced twice is
 * written once and rebuilt as a single shared instance. read must consume values in exactly the
 * order write produced them.
 */
package net.obretro.player2.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.obretro.player2.api.track.SelectableAudioTrack;
import net.obretro.player2.api.track.SelectableAudioTrack$$Parcelable;
import net.obretro.player2.api.track.SelectableBitrate;
import net.obretro.player2.api.track.SelectableBitrate$$Parcelable;
import net.obretro.player2.api.track.SelectableSubtitle;
import net.obretro.player2.api.track.SelectableSubtitle$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayableTrackInfo$$Parcelable implements Parcelable, ParcelWrapper<PlayableTrackInfo> {

    private PlayableTrackInfo playableTrackInfo$$0;

    public static final Parcelable.Creator<PlayableTrackInfo$$Parcelable> CREATOR = new Parcelable.Creator<PlayableTrackInfo$$Parcelable>() {
        @Override
        public PlayableTrackInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new PlayableTrackInfo$$Parcelable(PlayableTrackInfo$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PlayableTrackInfo$$Parcelable[] newArray(int size) {
            return new PlayableTrackInfo$$Parcelable[size];
        }
    };

    public PlayableTrackInfo$$Parcelable(PlayableTrackInfo playableTrackInfo) {
        this.playableTrackInfo$$0 = playableTrackInfo;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(playableTrackInfo$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(PlayableTrackInfo playableTrackInfo,
                             Parcel parcel,
                             int flags,
                             IdentityCollection identityCollection) {
        // An already-written object is sent as its identity alone, and the early return keeps its
        // lists from being written a second time.
        int identity = identityCollection.getKey(playableTrackInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The identity returned by put precedes the lists so the reader can register the rebuilt
        // object under the same number.
        parcel.writeInt(identityCollection.put(playableTrackInfo));
        // A null list is written as count -1, distinct from an empty list's 0, and read turns any
        // negative count back into null; two audio tracks, for example, write 2 then two element
        // records.
        if (playableTrackInfo.audioTracks == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(playableTrackInfo.audioTracks.size());
            for (SelectableAudioTrack selectableAudioTrack : playableTrackInfo.audioTracks) {
                // Passing the shared collection lets element writers recognise elements already
                // sent elsewhere in this parcel.
                SelectableAudioTrack$$Parcelable.write(selectableAudioTrack, parcel, flags, identityCollection);
            }
        }
        // Bitrates follow the audio tracks, using the same count-then-elements layout.
        if (playableTrackInfo.bitrates == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(playableTrackInfo.bitrates.size());
            for (SelectableBitrate selectableBitrate : playableTrackInfo.bitrates) {
                SelectableBitrate$$Parcelable.write(selectableBitrate, parcel, flags, identityCollection);
            }
        }
        // Subtitles come last, and read relies on this position.
        if (playableTrackInfo.subtitles == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(playableTrackInfo.subtitles.size());
            for (SelectableSubtitle selectableSubtitle : playableTrackInfo.subtitles) {
                SelectableSubtitle$$Parcelable.write(selectableSubtitle, parcel, flags, identityCollection);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PlayableTrackInfo getParcel() {
        return playableTrackInfo$$0;
    }

    public static PlayableTrackInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (!identityCollection.containsKey(identity)) {
            // The empty object is registered under a reserved key before any element is read, so
            // an element that refers back to it triggers the loop check below instead of endless
            // recursion.
            int key = identityCollection.reserve();
            PlayableTrackInfo playableTrackInfo = new PlayableTrackInfo();
            identityCollection.put(key, playableTrackInfo);
            int count = parcel.readInt();
            ArrayList<SelectableAudioTrack> list;
            // A negative count restores null rather than an empty list.
            if (count < 0) {
                list = null;
            } else {
                // The list is created with the known count as its initial capacity before the
                // elements are appended in parcel order.
                list = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    SelectableAudioTrack selectableAudioTrack = SelectableAudioTrack$$Parcelable.read(parcel, identityCollection);
                    list.add(selectableAudioTrack);
                }
            }
            playableTrackInfo.audioTracks = list;
            int count2 = parcel.readInt();
            ArrayList<SelectableBitrate> list2;
            if (count2 < 0) {
                list2 = null;
            } else {
                list2 = new ArrayList<>(count2);
                for (int i2 = 0; i2 < count2; i2++) {
                    SelectableBitrate selectableBitrate = SelectableBitrate$$Parcelable.read(parcel, identityCollection);
                    list2.add(selectableBitrate);
                }
            }
            playableTrackInfo.bitrates = list2;
            int count3 = parcel.readInt();
            ArrayList<SelectableSubtitle> list3;
            if (count3 < 0) {
                list3 = null;
            } else {
                list3 = new ArrayList<>(count3);
                for (int i3 = 0; i3 < count3; i3++) {
                    SelectableSubtitle selectableSubtitle = SelectableSubtitle$$Parcelable.read(parcel, identityCollection);
                    list3.add(selectableSubtitle);
                }
            }
            playableTrackInfo.subtitles = list3;
            // Registering under the parcel's identity lets later references to that number resolve
            // to this instance.
            identityCollection.put(identity, playableTrackInfo);
            return playableTrackInfo;
        } else if (identityCollection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            // A completed identity seen earlier returns the instance already built.
            return (PlayableTrackInfo) identityCollection.get(identity);
        }
    }
}
