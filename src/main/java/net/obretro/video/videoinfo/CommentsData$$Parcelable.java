/*
 * Moves a CommentsData across an Android Parcel using the Parceler runtime. write and read must
 * stay field-for-field symmetric: previous page token, comment count or -1, each comment, then
 * next page token. An IdentityCollection shared through nested writes and reads makes an object
 * that appears twice go out once; later occurrences are sent as its identity key and read back as
 * the same instance. CREATOR starts each read with a fresh collection, and writeToParcel starts
 * each write with one.
 */
package net.obretro.video.videoinfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import net.obretro.model.Comment;
import net.obretro.model.Comment$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommentsData$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.video.videoinfo.CommentsData> {

    /**
     * The wrapped value, returned unchanged by getParcel.
     */
    private net.obretro.video.videoinfo.CommentsData commentsData$$0;

    public CommentsData$$Parcelable(net.obretro.video.videoinfo.CommentsData commentsData$$2) {
        commentsData$$0 = commentsData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write gets its own identity map, so keys from one parcel never leak into
        // another.
        write(commentsData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.video.videoinfo.CommentsData commentsData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // A result other than -1 means this instance was already written into this parcel, so only
        // its key is emitted and read resolves it to the earlier object.
        int identity$$0 = identityMap$$0.getKey(commentsData$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // First sighting: the object is registered before its fields are written, so a comment
            // referring back to it is written as a key, not recursed into.
            int this$$0 = identityMap$$0.put(commentsData$$1);
            parcel$$1.writeInt(this$$0);
            parcel$$1.writeString(commentsData$$1.prevPageToken);
            // -1 encodes a null list so read can tell null (-1) from empty (0); for example, a
            // list of two comments writes 2 followed by two comment records.
            if (commentsData$$1.comments == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(commentsData$$1.comments.size());
                Iterator<Comment> iterator$$1 = commentsData$$1.comments.iterator();
                while (iterator$$1.hasNext()) {
                    Comment$$Parcelable.write(iterator$$1.next(), parcel$$1, flags, identityMap$$0);
                }
            }
            parcel$$1.writeString(commentsData$$1.nextPageToken);
        }
    }

    @Override
    public net.obretro.video.videoinfo.CommentsData getParcel() {
        return commentsData$$0;
    }

    public static net.obretro.video.videoinfo.CommentsData read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means this object is still being built
            // further up the read stack, so a cycle cannot be resolved.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.video.videoinfo.CommentsData) identityMap$$1.get(identity$$1);
        }
        ArrayList<Comment> commentsData$$3;
        // The new object is put under a reserved key before its comments are read, so a nested
        // comment that points back here gets this same instance.
        int this$$3 = identityMap$$1.reserve();
        net.obretro.video.videoinfo.CommentsData comments$$data$$0 = new CommentsData();
        identityMap$$1.put(this$$3, comments$$data$$0);
        comments$$data$$0.prevPageToken = parcel$$2.readString();
        int int$$0 = parcel$$2.readInt();
        // A negative count restores null; 0 gives an empty ArrayList, not null.
        if (int$$0 < 0) {
            commentsData$$3 = null;
        } else {
            commentsData$$3 = new ArrayList<Comment>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                Comment comment$$1 = Comment$$Parcelable.read(parcel$$2, identityMap$$1);
                commentsData$$3.add(comment$$1);
            }
        }
        comments$$data$$0.comments = commentsData$$3;
        comments$$data$$0.nextPageToken = parcel$$2.readString();
        // Maps the key read from the parcel to the finished object so later references with that
        // key return it.
        identityMap$$1.put(identity$$1, comments$$data$$0);
        return comments$$data$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // StaticHelpers
    public static final Creator<CommentsData$$Parcelable> CREATOR = new Creator<CommentsData$$Parcelable>() {

        @Override
        public net.obretro.video.videoinfo.CommentsData$$Parcelable createFromParcel(Parcel parcel$$3) {
            // Each unparcel uses a fresh identity map, matching the fresh map used in
            // writeToParcel.
            return new net.obretro.video.videoinfo.CommentsData$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public net.obretro.video.videoinfo.CommentsData$$Parcelable[] newArray(int size) {
            return new net.obretro.video.videoinfo.CommentsData$$Parcelable[size];
        }
    };
}
