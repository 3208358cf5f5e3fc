/*
 * Writes a DigestData into an Android Parcel and reads it back with Parceler, keeping object
 * identity through an IdentityCollection. The first time write meets an instance, it records a new
 * key and writes that key, then the subscriptions list, then the digest. Any later occurrence of
 * the same instance writes only its key. read follows the same order and returns the already built
 * instance for a known key. The CREATOR and writeToParcel each start a fresh IdentityCollection,
 * so identity is shared only within one top-level write or read.
 */
package net.obretro.tv.categories.digest;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DigestData$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.tv.categories.digest.DigestData>
{

  private DigestData digestData$$0;

  public DigestData$$Parcelable(net.obretro.tv.categories.digest.DigestData digestData$$2)
  {
    digestData$$0 = digestData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    write(digestData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.tv.categories.digest.DigestData digestData$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$1)
  {
    int identity$$2 = identity$$1.getKey(digestData$$1);
    // Any key other than -1 means this instance was already written to this parcel, so only its
    // key goes out, as a back-reference.
    if (identity$$2 != -1)
    {
      parcel$$1.writeInt(identity$$2);
      return;
    }
    else
    {
      parcel$$1.writeInt(identity$$1.put(digestData$$1));
      if (digestData$$1.subscriptions == null)
      {
        // -1 marks a null list so that read can tell it apart from an empty one. For example, a
        // list of two videos writes 2 followed by each video's own record.
        parcel$$1.writeInt(-1);
      } 
      else
      {
        parcel$$1.writeInt(digestData$$1.subscriptions.size());
        for (net.obretro.model2.CompactVideo compactVideo : digestData$$1.subscriptions)
        {
          net.obretro.model2.CompactVideo$$Parcelable.write(compactVideo, parcel$$1, flags, identity$$1);
        }

      }
      // The digest follows the list, and read must consume the values in this same order.
      net.obretro.model2.Digest$$Parcelable.write(digestData$$1.digest, parcel$$1, flags, identity$$1);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.tv.categories.digest.DigestData getParcel() {
    return digestData$$0;
  }

  public static net.obretro.tv.categories.digest.DigestData read(Parcel parcel$$1, IdentityCollection identity$$1)
  {
    int identity$$0 = parcel$$1.readInt();
    if (identity$$1.containsKey(identity$$0))
    {
      // A key that is known but still reserved means the object is being read again inside its own
      // read. This format cannot resolve that, so reading stops with an exception.
      if (identity$$1.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.tv.categories.digest.DigestData) identity$$1.get(identity$$0);
    }
    else
    {
      // The slot is reserved and filled with the new empty instance before its fields are read.
      // Nested reads that refer back to this key then get this instance.
      int identity$$2 = identity$$1.reserve();
      DigestData digestData$$0 = new net.obretro.tv.categories.digest.DigestData();
      identity$$1.put(identity$$2, digestData$$0);
      int int$$0 = parcel$$1.readInt();
      java.util.ArrayList<net.obretro.model2.CompactVideo> list$$0;
      // Any negative count restores a null list, matching the -1 that write uses for null.
      if (int$$0 < 0)       {
        list$$0 = null;
      } 
      else       {
        list$$0 = new java.util.ArrayList<net.obretro.model2.CompactVideo>(int$$0);
        for (int int$$1 = 0; int$$1 < int$$0; int$$1++)
        {
          net.obretro.model2.CompactVideo compactVideo$$0 = net.obretro.model2.CompactVideo$$Parcelable.read(parcel$$1, identity$$1);
          list$$0.add(compactVideo$$0);
        }
      }
      digestData$$0.subscriptions = list$$0;
      net.obretro.model2.Digest digest$$0 = net.obretro.model2.Digest$$Parcelable.read(parcel$$1, identity$$1);
      digestData$$0.digest = digest$$0;
      net.obretro.tv.categories.digest.DigestData digestData$$3 = digestData$$0;
      // The instance is also stored under the key read from the parcel, so later back-references
      // in the same parcel resolve to it.
      identity$$1.put(identity$$0, digestData$$3);
      return digestData$$3;
    }
  }

  public static final Creator<net.obretro.tv.categories.digest.DigestData$$Parcelable> CREATOR = new Creator<net.obretro.tv.categories.digest.DigestData$$Parcelable>()
  {
    @Override
    public net.obretro.tv.categories.digest.DigestData$$Parcelable createFromParcel(Parcel parcel$$1)
    {
      return new net.obretro.tv.categories.digest.DigestData$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public net.obretro.tv.categories.digest.DigestData$$Parcelable[] newArray(int size)
    {
      return new net.obretro.tv.categories.digest.DigestData$$Parcelable[size];
    }
  };
}
