/*
 * Moves a Comment tree through an Android Parcel. write emits a mapping id, then isChildComment,
 * the subComments list, the avatar Image, subCommentsCount, id, text, userName and parentId. Each
 * sub-comment is written by calling write again, so the nesting follows the tree. All nested
 * writes and reads share one IdentityCollection, so a Comment or Image reached twice is stored
 * once and read back as the same object. read consumes the exact same sequence.
 */
package net.obretro.model2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comment$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.Comment> {
    private net.obretro.model2.Comment comment$$0;

    public Comment$$Parcelable(net.obretro.model2.Comment comment$$2) {
        comment$$0 = comment$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        write(comment$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model2.Comment comment$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        int mapId$$0 = identityMap$$0.getKey(comment$$1);
        if (mapId$$0 != -1)
            parcel$$1.writeInt(mapId$$0);
        else {
            parcel$$1.writeInt(identityMap$$0.put(comment$$1));
            // The boolean is stored as the int 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(comment$$1.isChildComment ? 1 : 0);
            // -1 stands for a null list, while 0 stands for an empty one.
            if (comment$$1.subComments == null)
                parcel$$1.writeInt(-1);
            else {
                parcel$$1.writeInt(comment$$1.subComments.size());
                for (net.obretro.model2.Comment comment$$0 : comment$$1.subComments) {
                    // This recursive call uses the same identity map, so a reply already written
                    // elsewhere in the tree is emitted as its id only.
                    write(comment$$0, parcel$$1, flags, identityMap$$0);
                }
            }
            Image$$Parcelable.write(comment$$1.userAvatar, parcel$$1, flags, identityMap$$0);
            parcel$$1.writeInt(comment$$1.subCommentsCount);
            parcel$$1.writeInt(comment$$1.id);
            parcel$$1.writeString(comment$$1.text);
            parcel$$1.writeString(comment$$1.userName);
            parcel$$1.writeInt(comment$$1.parentId);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.Comment getParcel() {
        return comment$$0;
    }

    public static final Parcelable.Creator<Comment$$Parcelable> CREATOR = new Parcelable.Creator<Comment$$Parcelable>() {
        @Override
        public Comment$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            return new Comment$$Parcelable(Comment$$Parcelable.read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public Comment$$Parcelable[] newArray(int size) {
            return new Comment$$Parcelable[size];
        }
    };

    public static net.obretro.model2.Comment read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
        int mapId$$1 = parcel$$2.readInt();
        if (identityMap$$1.containsKey(mapId$$1)) {
            // A reserved entry holds no completed comment yet, so reading raises
            // ParcelerRuntimeException rather than returning a partial object.
            if (identityMap$$1.isReserved(mapId$$1))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (net.obretro.model2.Comment) identityMap$$1.get(mapId$$1);
        } else {
            int reservation$$0 = identityMap$$1.reserve();
            net.obretro.model2.Comment comment$$3;
            comment$$3 = new net.obretro.model2.Comment();
            // The new comment is registered before its replies are read, and is filed under the
            // parcel's id only after all its fields are set.
            identityMap$$1.put(reservation$$0, comment$$3);
            comment$$3.isChildComment = parcel$$2.readInt() == 1;
            java.util.List<net.obretro.model2.Comment> list$$0;
            int int$$0 = parcel$$2.readInt();
            // For example, a stored count of 2 reads two nested comments through read before the
            // avatar, while any negative count restores null.
            if (int$$0 < 0)
                list$$0 = null;
            else {
                list$$0 = new ArrayList<net.obretro.model2.Comment>(int$$0);
                for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                    net.obretro.model2.Comment comment$$1;
                    comment$$1 = read(parcel$$2, identityMap$$1);
                    list$$0.add(comment$$1);
                }
            }
            comment$$3.subComments = list$$0;
            net.obretro.model2.Image image$$0;
            image$$0 = Image$$Parcelable.read(parcel$$2, identityMap$$1);
            comment$$3.userAvatar = image$$0;
            comment$$3.subCommentsCount = parcel$$2.readInt();
            comment$$3.id = parcel$$2.readInt();
            comment$$3.text = parcel$$2.readString();
            comment$$3.userName = parcel$$2.readString();
            // parentId is the last value written, so it must be read last.
            comment$$3.parentId = parcel$$2.readInt();
            identityMap$$1.put(mapId$$1, comment$$3);
            return comment$$3;
        }
    }
}
