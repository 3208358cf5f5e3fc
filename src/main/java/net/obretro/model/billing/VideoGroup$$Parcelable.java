/*
 * Wraps a VideoGroup as an Android Parcelable by writing and reading its fields in a fixed order
 * through Parceler's IdentityCollection. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read methods. Those methods call
 * CompactVideo$$Parcelable for each list item with the same map, so a shared reference is written
 * once and restored as the same instance. read must consume values in exactly the order write
 * emits them: an identity key, id, title, type, then a list size followed by that many items.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.CompactVideo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoGroup$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.billing.VideoGroup>
{

  private net.obretro.model.billing.VideoGroup videoGroup$$0;

  public VideoGroup$$Parcelable(net.obretro.model.billing.VideoGroup videoGroup$$2) {
    videoGroup$$0 = videoGroup$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(videoGroup$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static net.obretro.model.billing.VideoGroup read(Parcel parcel$$1, IdentityCollection identityMap$$2) {
    java.util.List list$$0;
    int id$$1 = parcel$$1.readInt();
    // A key already in the map means the object appeared earlier in this parcel, and write emitted
    // only its key, so the earlier instance is returned without reading any fields.
    if (identityMap$$2.containsKey(id$$1)) {
      // A reserved key has no finished object yet, so the reference points back into an object
      // that is still being built.
      if (identityMap$$2.isReserved(id$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.billing.VideoGroup) identityMap$$2.get(id$$1);
    }
    net.obretro.model.billing.VideoGroup videoGroup$$1;
    // The new instance is registered before its fields are read, so nested items that refer back
    // to it resolve through the map.
    int nextId$$0 = identityMap$$2.reserve();
    videoGroup$$1 = new net.obretro.model.billing.VideoGroup();
    identityMap$$2.put(nextId$$0, videoGroup$$1);
    videoGroup$$1.id = parcel$$1.readInt();
    videoGroup$$1.title = parcel$$1.readString();
    videoGroup$$1.type = parcel$$1.readString();
    // A size of -1 marks a null list (see write), so null and empty lists stay distinct on the
    // round trip; for example, a size of 0 gives an empty ArrayList.
    int int0$$0 = parcel$$1.readInt();
    if (int0$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList(int0$$0);
      for (int int0$$1 = 0; int0$$1 < int0$$0; int0$$1++) {
        net.obretro.model.CompactVideo iter$1$;
         iter$1$ = CompactVideo$$Parcelable.read(parcel$$1, identityMap$$2); 
        list$$0.add(iter$1$);
      }
    }
    videoGroup$$1.items = list$$0;
    // Stores the instance under the key read from the parcel, which is the key later
    // back-references carry.
    identityMap$$2.put(id$$1, videoGroup$$1);
    return videoGroup$$1;
  }

  public static void write(net.obretro.model.billing.VideoGroup videoGroup$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$5) {
    // getKey returns -1 for an object not yet written to this parcel.
    int id$$4 = identityMap$$5.getKey(videoGroup$$2);
    if (id$$4 != -1) {
      // On a repeat occurrence only the key is written, and read resolves it to the earlier
      // instance.
      parcel$$3.writeInt(id$$4);
    } else {
      // put assigns the object a new key, and it is written first so read can register the object
      // under it.
      parcel$$3.writeInt(identityMap$$5.put(videoGroup$$2));
      parcel$$3.writeInt(videoGroup$$2.id);
      parcel$$3.writeString(videoGroup$$2.title);
      parcel$$3.writeString(videoGroup$$2.type);
      if (videoGroup$$2.items == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(videoGroup$$2.items.size());
        for (net.obretro.model.CompactVideo iter$$2 : videoGroup$$2.items) {
          // Items share this IdentityCollection, so a CompactVideo that appears twice is written
          // once.
          CompactVideo$$Parcelable.write(iter$$2, parcel$$3, flags$$0, identityMap$$5);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.billing.VideoGroup getParcel() {
    return videoGroup$$0;
  }

  public static final Parcelable.Creator<VideoGroup$$Parcelable> CREATOR = new Parcelable.Creator<VideoGroup$$Parcelable>() {


    @Override
    public VideoGroup$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Each parcel gets a fresh map because keys only mean something within one parcel.
      return new VideoGroup$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public VideoGroup$$Parcelable[] newArray(int size) {
      return new VideoGroup$$Parcelable[size];
    }
  };
}
