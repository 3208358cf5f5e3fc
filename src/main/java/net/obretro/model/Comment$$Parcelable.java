/*
 * Wraps a Comment so it can travel through an Android Parcel with Parceler, and rebuilds it on the
 * other side. write and read handle the fields in the same fixed order, recurse into sub-comments,
 * and hand the avatar to Image$$Parcelable.write and Image$$Parcelable.read. One
 * IdentityCollection is shared across a whole top-level call, so an instance met a second time is
 * written only as its integer key and read back as the same object. The CREATOR builds a fresh
 * collection for each parcel it reads.
 */
package net.obretro.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comment$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.Comment>
{

  /**
   * The wrapped comment, set by the constructor and returned unchanged by getParcel.
   */
  private Comment comment$$0;

  public Comment$$Parcelable(Comment comment) {
    comment$$0 = comment;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A fresh IdentityCollection per call means instances are shared by key only within this one
    // parcel, never across separate writes.
    write(comment$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Comment comment, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written in this parcel; any other value means it was
    // already written, so only its key is emitted.
    int identity = identityMap.getKey(comment);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key from put is written first and the instance is registered before its fields, so a
      // sub-comment that points back to this same object is written as a key only.
      parcel.writeInt(identityMap.put(comment));
      parcel.writeString(comment.date);
      // Booleans travel as int 1 or 0, and read treats only 1 as true.
      parcel.writeInt(comment.isChildComment ? 1 : 0);
      if (comment.subComments == null) {
        // A null list is written as count -1 and read back as null; an empty list is written as 0
        // and comes back as an empty ArrayList.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(comment.subComments.size());
        for (Comment comment$subComment : comment.subComments) {
          write(comment$subComment, parcel, flags, identityMap);
        }
      }
      Image$$Parcelable.write(comment.userAvatar, parcel, flags, identityMap);
      parcel.writeInt(comment.subCommentsCount);
      parcel.writeInt(comment.id);
      parcel.writeString(comment.text);
      parcel.writeString(comment.userName);
      parcel.writeInt(comment.parentId);
    }
  }

  @Override
  public net.obretro.model.Comment getParcel() {
    return comment$$0;
  }

  public static final Creator<Comment$$Parcelable> CREATOR = new Creator<Comment$$Parcelable>() {


    public Comment$$Parcelable createFromParcel(Parcel parcel) {
      return new Comment$$Parcelable(read(parcel, new IdentityCollection()));
    }


    public Comment$$Parcelable[] newArray(int size) {
      return new Comment$$Parcelable[size];
    }

  };

  public static Comment read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known key means the instance was already rebuilt earlier in this parcel, so the same
    // object is returned. A key that is still only reserved has not finished construction, so the
    // loop cannot be resolved.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.Comment) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    net.obretro.model.Comment comment = new net.obretro.model.Comment();
    identityMap.put(key, comment);
    // Fields must be read in exactly the order write produced them; changing one method without
    // the other misaligns every later value.
    comment.date = parcel.readString();
    comment.isChildComment = parcel.readInt() == 1;
    List<Comment> subComments;
      int subComments$$1$$ = parcel.readInt();
      if (subComments$$1$$ < 0) {
        subComments = null;
      } else {
        subComments = new ArrayList<Comment>(subComments$$1$$);
        for (int subComments$$1$$$$0 = 0; subComments$$1$$$$0 < subComments$$1$$; subComments$$1$$$$0++) {
          subComments.add(read(parcel, identityMap));
        }
      }comment.subComments = subComments;
    comment.userAvatar = Image$$Parcelable.read(parcel, identityMap);
    comment.subCommentsCount = parcel.readInt();
    comment.id = parcel.readInt();
    comment.text = parcel.readString();
    comment.userName = parcel.readString();
    comment.parentId = parcel.readInt();
    identityMap.put(identity, comment);
    return comment;
  }


  public int describeContents() {
    return 0;
  }

}
