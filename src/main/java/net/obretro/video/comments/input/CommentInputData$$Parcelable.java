/*
 * Writes a CommentInputData into an Android Parcel and reads it back using Parceler's identity
 * tracking. Each object is written once under a key, and later references to the same object write
 * only that key. writeToParcel and CREATOR each start a fresh IdentityCollection, so sharing is
 * tracked only within one parcel operation. read must consume the ints in the same order write
 * produced them.
 */
package net.obretro.video.comments.input;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommentInputData$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.video.comments.input.CommentInputData> {

  private net.obretro.video.comments.input.CommentInputData commentInputData$$26;

  public CommentInputData$$Parcelable(net.obretro.video.comments.input.CommentInputData commentInputData$$27) {
    commentInputData$$26 = commentInputData$$27;
  }

  @Override
  public void writeToParcel(Parcel parcel$$28, int flags) {
    write(commentInputData$$26, parcel$$28, flags, new IdentityCollection());
  }

  public static void write(net.obretro.video.comments.input.CommentInputData commentInputData$$29, Parcel parcel$$30, int flags$$31, IdentityCollection identityMap$$32) {
    int key$$33 = identityMap$$32.getKey(commentInputData$$29);
    // getKey gives -1 for an object not yet written; an object already written is stored as its
    // key alone.
    if (key$$33 != -1) {
      parcel$$30.writeInt(key$$33);
    } else {
      parcel$$30.writeInt(identityMap$$32.put(commentInputData$$29));
      parcel$$30.writeInt(((net.obretro.video.comments.input.CommentInputData)commentInputData$$29).videoId);
      parcel$$30.writeInt(((net.obretro.video.comments.input.CommentInputData)commentInputData$$29).parentId);
    }
  }

  @Override
  public net.obretro.video.comments.input.CommentInputData getParcel() {
    return commentInputData$$26;
  }

  public static net.obretro.video.comments.input.CommentInputData read(Parcel parcel$$34, IdentityCollection identityMap$$35) {
    int id$$36 = parcel$$34.readInt();
    if (identityMap$$35.containsKey(id$$36)) {
      if (identityMap$$35.isReserved(id$$36)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.video.comments.input.CommentInputData)identityMap$$35.get(id$$36));
    }
    // The slot is reserved and filled before the fields are read. A reserved id met again above is
    // reported with ParcelerRuntimeException.
    int realId$$37 = identityMap$$35.reserve();
    net.obretro.video.comments.input.CommentInputData commentInputData$$38 = new net.obretro.video.comments.input.CommentInputData();
    identityMap$$35.put(realId$$37, commentInputData$$38);
    // videoId is read before parentId, the order write uses.
    commentInputData$$38.videoId = parcel$$34.readInt();
    commentInputData$$38.parentId = parcel$$34.readInt();
    identityMap$$35.put(id$$36, commentInputData$$38);
    return commentInputData$$38;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Android uses CREATOR to rebuild the wrapper; getParcel then returns the restored data.
   */
  public static final Parcelable.Creator<CommentInputData$$Parcelable> CREATOR = new Parcelable.Creator<CommentInputData$$Parcelable>() {
    @Override
    public CommentInputData$$Parcelable[] newArray(int size) {
      return new CommentInputData$$Parcelable[size];
    }

    @Override
    public CommentInputData$$Parcelable createFromParcel(Parcel parcel$$39) {
      return new CommentInputData$$Parcelable(read(parcel$$39, new IdentityCollection()));
    }
  };
}
