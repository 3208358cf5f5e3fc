/*
 * Wraps a CommentReplyData so it can travel in an Android Parcel, and rebuilds it from one. Writes
 * and reads share an IdentityCollection, so an instance that appears more than once becomes a key
 * reference after its first occurrence. write emits the identity key, then videoId, then delegates
 * the comment to Comment$$Parcelable with the same map. read consumes values in exactly that
 * order. Any change to the field order on one side must be made on the other.
 */
package net.obretro.video.comments.reply;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.Comment$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommentReplyData$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.video.comments.reply.CommentReplyData> {

    /**
     * Each createFromParcel starts a fresh identity map, so identity keys only match within a
     * single parcel.
     */
    public static final Parcelable.Creator<CommentReplyData$$Parcelable> CREATOR = new Parcelable.Creator<CommentReplyData$$Parcelable>() {
        @Override
        public CommentReplyData$$Parcelable createFromParcel(Parcel parcel) {
            return new CommentReplyData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CommentReplyData$$Parcelable[] newArray(int size) {
            return new CommentReplyData$$Parcelable[size];
        }
    };

    /**
     * The wrapped instance that writeToParcel serializes and getParcel returns.
     */
    private net.obretro.video.comments.reply.CommentReplyData commentReplyData$$0;

    public CommentReplyData$$Parcelable(net.obretro.video.comments.reply.CommentReplyData commentReplyData$$2) {
        commentReplyData$$0 = commentReplyData$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(commentReplyData$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.video.comments.reply.CommentReplyData commentReplyData$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written with this map. For example, writing
        // the same object twice emits its key only once, followed by its fields, and emits just
        // the key on the second write.
        int identity$$0 = identityMap$$0.getKey(commentReplyData$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The new key is written before the fields so that read can recognise a first
            // occurrence. After it comes videoId as an int, then the comment.
            parcel$$1.writeInt(identityMap$$0.put(commentReplyData$$1));
            parcel$$1.writeInt(commentReplyData$$1.videoId);
            Comment$$Parcelable.write(commentReplyData$$1.comment, parcel$$1, flags, identityMap$$0);
        }
    }

    @Override
    public net.obretro.video.comments.reply.CommentReplyData getParcel() {
        return commentReplyData$$0;
    }

    public static net.obretro.video.comments.reply.CommentReplyData read(Parcel parcel$$1, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$1.readInt();
        // A known key means this instance was already met while reading this parcel.
        if (identityMap$$2.containsKey(identity$$1)) {
            // A reserved key whose object is not yet complete indicates an instance loop, so
            // reading stops with an exception instead of returning a partial object.
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                // Returning the stored instance keeps shared references shared after unparcelling.
                return (net.obretro.video.comments.reply.CommentReplyData) identityMap$$2.get(identity$$1);
            }
        } else {
            // The slot is reserved and filled with the empty instance before any field is read, so
            // a nested read can find it.
            int key$$0 = identityMap$$2.reserve();
            // Needs the public no-arg constructor of CommentReplyData, and fills the public fields
            // directly afterwards.
            net.obretro.video.comments.reply.CommentReplyData commentReplyData$$5 = new net.obretro.video.comments.reply.CommentReplyData();
            identityMap$$2.put(key$$0, commentReplyData$$5);
            commentReplyData$$5.videoId = parcel$$1.readInt();
            commentReplyData$$5.comment = Comment$$Parcelable.read(parcel$$1, identityMap$$2);
            // Registering under the key read from the parcel lets later references carrying that
            // key resolve to this same object.
            identityMap$$2.put(identity$$1, commentReplyData$$5);
            return commentReplyData$$5;
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }
}
