/*
 * Writes a CommentsInfo into an Android Parcel and reads it back. It shares one IdentityCollection
 * with the nested Comment and Video writers, so an object reached twice is stored once and read
 * back as one instance. The field order is prevPageToken, the comments list, nextPageToken,
 * selectedCommentId and then video, and read must follow write exactly. writeToParcel and CREATOR
 * each start a fresh IdentityCollection.
 */
package net.obretro.video.comments.list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.Comment;
import net.obretro.model.Comment$$Parcelable;
import net.obretro.model.Video$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CommentsInfo$$Parcelable implements Parcelable, ParcelWrapper<CommentsInfo> {

  private CommentsInfo commentsInfo$$8;

  public CommentsInfo$$Parcelable(CommentsInfo commentsInfo$$9) {
    commentsInfo$$8 = commentsInfo$$9;
  }

  @Override
  public void writeToParcel(Parcel parcel$$10, int flags) {
    write(commentsInfo$$8, parcel$$10, flags, new IdentityCollection());
  }

  public static void write(CommentsInfo commentsInfo$$11, Parcel parcel$$12, int flags$$13, IdentityCollection identityMap$$14) {
    int key$$15 = identityMap$$14.getKey(commentsInfo$$11);
    // The object was already written in this parcel, so only its key is stored.
    if (key$$15 != -1) {
      parcel$$12.writeInt(key$$15);
    } else {
      parcel$$12.writeInt(identityMap$$14.put(commentsInfo$$11));
      parcel$$12.writeString(((CommentsInfo)commentsInfo$$11).prevPageToken);
      // A null list is written as count -1 so read can restore null rather than an empty list;
      // otherwise the size is followed by each comment.
      if (((CommentsInfo)commentsInfo$$11).comments == null) {
        parcel$$12.writeInt(-1);
      } else {
        parcel$$12.writeInt(((CommentsInfo)commentsInfo$$11).comments.size());
        for (int i$$4 = 0; i$$4 < ((CommentsInfo)commentsInfo$$11).comments.size(); i$$4++) {
          Comment$$Parcelable.write(((CommentsInfo)commentsInfo$$11).comments.get(i$$4), parcel$$12, flags$$13, identityMap$$14);
        }
      }
      parcel$$12.writeString(((CommentsInfo)commentsInfo$$11).nextPageToken);
      parcel$$12.writeInt(((CommentsInfo)commentsInfo$$11).selectedCommentId);
      Video$$Parcelable.write(((CommentsInfo)commentsInfo$$11).video, parcel$$12, flags$$13, identityMap$$14);
    }
  }

  @Override
  public CommentsInfo getParcel() {
    return commentsInfo$$8;
  }

  public static CommentsInfo read(Parcel parcel$$16, IdentityCollection identityMap$$17) {
    int id$$18 = parcel$$16.readInt();
    // A known id returns the instance already read. If that id is still reserved, the object is
    // still being built and reading stops with ParcelerRuntimeException.
    if (identityMap$$17.containsKey(id$$18)) {
      if (identityMap$$17.isReserved(id$$18)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((CommentsInfo)identityMap$$17.get(id$$18));
    }
    // The slot is reserved and the instance registered before the nested comments and the video
    // are read.
    int realId$$19 = identityMap$$17.reserve();
    CommentsInfo commentsInfo$$20 = new CommentsInfo();
    identityMap$$17.put(realId$$19, commentsInfo$$20);
    commentsInfo$$20.prevPageToken = parcel$$16.readString();
    List<Comment> list$$1;
    int count$$2 = parcel$$16.readInt();
    // A negative count means the list was null when written; a count of 0 gives an empty list.
    if (count$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<Comment>(count$$2);
      for (int i$$5 = 0; i$$5 < count$$2; i$$5++) {
        list$$1.add(Comment$$Parcelable.read(parcel$$16, identityMap$$17));
      }
    }
    commentsInfo$$20.comments = list$$1;
    commentsInfo$$20.nextPageToken = parcel$$16.readString();
    commentsInfo$$20.selectedCommentId = parcel$$16.readInt();
    commentsInfo$$20.video = Video$$Parcelable.read(parcel$$16, identityMap$$17);
    // The instance is also registered under the id read from the parcel, so later references to
    // that id resolve to it.
    identityMap$$17.put(id$$18, commentsInfo$$20);
    return commentsInfo$$20;
  }

  @Override
  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  public static final Parcelable.Creator<CommentsInfo$$Parcelable> CREATOR = new Parcelable.Creator<CommentsInfo$$Parcelable>() {
    @Override
    public CommentsInfo$$Parcelable[] newArray(int size) {
      return new CommentsInfo$$Parcelable[size];
    }

    @Override
    public CommentsInfo$$Parcelable createFromParcel(Parcel parcel$$21) {
      return new CommentsInfo$$Parcelable(read(parcel$$21, new IdentityCollection()));
    }
  };
}
