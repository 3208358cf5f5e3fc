/*
 * Converts a StreamMetadata to and from an Android Parcel, using the same keyed identity scheme as
 * the other wrappers in this package. write emits the identity key followed by every field as a
 * primitive int or string, and read assigns them back in the identical sequence. Because the
 * sequence is hard-coded on both sides, adding, removing or reordering a field in one method
 * without matching the other would shift every value after it. Nested use goes through the static
 * methods with a shared IdentityCollection, while CREATOR and writeToParcel each start a fresh
 * one.
 */
package net.obretro.player2.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class StreamMetadata$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.player2.api.StreamMetadata>
{

  private net.obretro.player2.api.StreamMetadata streamMetadata$$0;

  public StreamMetadata$$Parcelable(net.obretro.player2.api.StreamMetadata streamMetadata$$2) {
    streamMetadata$$0 = streamMetadata$$2;
  }

  @Override
@SuppressWarnings("unchecked")
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(streamMetadata$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.player2.api.StreamMetadata streamMetadata$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
    // If this instance was already written into the same parcel, only its key is written, so the
    // reader gets back the same object instead of a copy.
    int identity$$0 = identityMap$$0 .getKey(streamMetadata$$1);
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
      return;
    }
    identity$$0 = identityMap$$0 .put(streamMetadata$$1);
    parcel$$1 .writeInt(identity$$0);
    // The fields are written in an order that differs from their declaration order, so read
    // follows this sequence and not the class layout. Ids are written raw, so the value 0 that
    // marks an unknown neighbour survives the round trip unchanged.
    parcel$$1 .writeInt(streamMetadata$$1 .previousId);
    parcel$$1 .writeInt(streamMetadata$$1 .nextId);
    parcel$$1 .writeString(streamMetadata$$1 .streamType);
    parcel$$1 .writeString(streamMetadata$$1 .drmType);
    parcel$$1 .writeString(streamMetadata$$1 .watchStatInfoUrl);
    parcel$$1 .writeInt(streamMetadata$$1 .id);
    // The boolean is written as an int, 1 for true and 0 for false.
    parcel$$1 .writeInt((streamMetadata$$1 .embed)?1:0);
    parcel$$1 .writeString(streamMetadata$$1 .title);
    parcel$$1 .writeString(streamMetadata$$1 .contentType);
    parcel$$1 .writeInt(streamMetadata$$1 .parentId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
@SuppressWarnings("unchecked")
  public net.obretro.player2.api.StreamMetadata getParcel() {
    return streamMetadata$$0;
  }

  public static final Parcelable.Creator<net.obretro.player2.api.StreamMetadata$$Parcelable> CREATOR = new Parcelable.Creator<net.obretro.player2.api.StreamMetadata$$Parcelable>() {


    @Override
    @SuppressWarnings("unchecked")
    public net.obretro.player2.api.StreamMetadata$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new net.obretro.player2.api.StreamMetadata$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
    }
  
  

    @Override
    public net.obretro.player2.api.StreamMetadata$$Parcelable[] newArray(int size) {
      return new net.obretro.player2.api.StreamMetadata$$Parcelable[size];
    }
  };

  public static net.obretro.player2.api.StreamMetadata read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3 .readInt();
    // A key that is found but still reserved means the object is still being built, so reading
    // fails. A key that is found and not reserved returns the earlier instance.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.player2.api.StreamMetadata) identityMap$$1 .get(identity$$1));
    }
    // The new instance is registered before its fields are read, so any lookup during those reads
    // can find it.
    int key$$0 = identityMap$$1 .reserve();
    net.obretro.player2.api.StreamMetadata streamMetadata$$4 = new net.obretro.player2.api.StreamMetadata();
    identityMap$$1 .put(key$$0, streamMetadata$$4);
    streamMetadata$$4 .previousId = parcel$$3 .readInt();
    streamMetadata$$4 .nextId = parcel$$3 .readInt();
    streamMetadata$$4 .streamType = parcel$$3 .readString();
    streamMetadata$$4 .drmType = parcel$$3 .readString();
    streamMetadata$$4 .watchStatInfoUrl = parcel$$3 .readString();
    streamMetadata$$4 .id = parcel$$3 .readInt();
    // Only the int 1 reads back as true, so any other value becomes false.
    streamMetadata$$4 .embed = parcel$$3 .readInt() == 1;
    streamMetadata$$4 .title = parcel$$3 .readString();
    streamMetadata$$4 .contentType = parcel$$3 .readString();
    streamMetadata$$4 .parentId = parcel$$3 .readInt();
    // The finished object is stored under its parcel key for later references to it.
    identityMap$$1 .put(identity$$1, streamMetadata$$4);
    return streamMetadata$$4;
  }

}
