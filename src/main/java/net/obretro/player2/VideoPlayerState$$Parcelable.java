/*
 * Lets a VideoPlayerState travel through an Android Parcel by writing its four fields in a fixed
 * order and reading them back in that same order. Each object is prefixed with an identity number
 * from an IdentityCollection: on first sight its fields follow, and later sightings write only the
 * number. Reading rebuilds such repeats as one shared instance. The CREATOR starts each read with
 * a fresh collection, as writeToParcel does for each write.
 */
package net.obretro.player2;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoPlayerState$$Parcelable implements Parcelable, ParcelWrapper<VideoPlayerState> {

    private VideoPlayerState videoPlayerState$$0;

    public static final Parcelable.Creator<VideoPlayerState$$Parcelable> CREATOR = new Parcelable.Creator<VideoPlayerState$$Parcelable>() {
        @Override
        public VideoPlayerState$$Parcelable createFromParcel(Parcel parcel) {
            return new VideoPlayerState$$Parcelable(VideoPlayerState$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public VideoPlayerState$$Parcelable[] newArray(int size) {
            return new VideoPlayerState$$Parcelable[size];
        }
    };

    public VideoPlayerState$$Parcelable(VideoPlayerState videoPlayerState$$2) {
        videoPlayerState$$0 = videoPlayerState$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(videoPlayerState$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(VideoPlayerState videoPlayerState, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // A key of -1 means the object has not been written in this pass; any other key means only
        // that number is sent.
        int identity = identityCollection.getKey(videoPlayerState);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put registers the object and returns the number written ahead of its fields, which
            // the reader uses to match later references.
            parcel.writeInt(identityCollection.put(videoPlayerState));
            // Booleans are stored as 1 or 0, and the order here must match the reads exactly or
            // every later field shifts.
            parcel.writeInt(videoPlayerState.isTimelineStatic ? 1 : 0);
            parcel.writeInt(videoPlayerState.playerWindow);
            parcel.writeLong(videoPlayerState.playerPosition);
            parcel.writeInt(videoPlayerState.shouldAutoPlay ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public VideoPlayerState getParcel() {
        return videoPlayerState$$0;
    }

    public static VideoPlayerState read(Parcel parcel, IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (!identityCollection.containsKey(identity)) {
            // The new object is registered under a reserved key before its fields are read, so a
            // nested reference back to it is caught as a loop rather than recursing.
            int key = identityCollection.reserve();
            VideoPlayerState videoPlayerState = new VideoPlayerState();
            identityCollection.put(key, videoPlayerState);
            // Any stored value other than 1 reads as false.
            videoPlayerState.isTimelineStatic = parcel.readInt() == 1;
            videoPlayerState.playerWindow = parcel.readInt();
            videoPlayerState.playerPosition = parcel.readLong();
            videoPlayerState.shouldAutoPlay = parcel.readInt() == 1;
            // Registering under the identity taken from the parcel lets later references to that
            // number return this same instance.
            identityCollection.put(identity, videoPlayerState);
            return videoPlayerState;
        } else if (identityCollection.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        } else {
            return (VideoPlayerState) identityCollection.get(identity);
        }
    }
}
