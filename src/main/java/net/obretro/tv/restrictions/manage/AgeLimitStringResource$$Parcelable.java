/*
 * Writes an AgeLimitStringResource into an Android Parcel and rebuilds it from one, and wraps the
 * instance so it can be passed as a Parcelable. write puts an identity key first. An object
 * already seen in the same IdentityCollection is written as that key alone. A new object is
 * followed by its templateResId and then its AgeLimit, which AgeLimit$$Parcelable writes using the
 * same collection. read takes the values back in exactly that order, so the two methods must
 * change together. writeToParcel and CREATOR each start from a fresh IdentityCollection.
 */
package net.obretro.tv.restrictions.manage;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model2.AgeLimit;
import net.obretro.model2.AgeLimit$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgeLimitStringResource$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.tv.restrictions.manage.AgeLimitStringResource>
{

  /**
   * The wrapped instance, set by the constructor and returned as-is by getParcel.
   */
  private net.obretro.tv.restrictions.manage.AgeLimitStringResource ageLimitStringResource$$0;

  public AgeLimitStringResource$$Parcelable(net.obretro.tv.restrictions.manage.AgeLimitStringResource ageLimitStringResource$$2) {
    ageLimitStringResource$$0 = ageLimitStringResource$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(ageLimitStringResource$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(net.obretro.tv.restrictions.manage.AgeLimitStringResource ageLimitStringResource$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for an object not yet in this collection. Any other key means the object
    // was already written to this parcel, so only the back-reference is emitted. This writes
    // shared references once and stops cycles from recursing without end.
    int identity$$0 = identityMap$$0.getKey(ageLimitStringResource$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // put assigns the new key. The order key, templateResId, limit is the contract that read
      // relies on.
      parcel$$1.writeInt(identityMap$$0.put(ageLimitStringResource$$1));
      parcel$$1.writeInt(ageLimitStringResource$$1.templateResId);
      // Passing the same identityMap lets an AgeLimit shared with other objects in this parcel
      // become a back-reference.
      AgeLimit$$Parcelable.write(ageLimitStringResource$$1.limit, parcel$$1, flags$$0, identityMap$$0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.tv.restrictions.manage.AgeLimitStringResource getParcel() {
    return ageLimitStringResource$$0;
  }

  public static net.obretro.tv.restrictions.manage.AgeLimitStringResource read(android.os.Parcel parcel$$2, IdentityCollection identityMap$$1) {
    // The first int is always an identity key, whether it is a back-reference or the start of a
    // new object.
    int identity$$1 = parcel$$2.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A known key that is still only reserved means an object refers back to one that is not
      // finished, and that cannot be resolved here.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.tv.restrictions.manage.AgeLimitStringResource) identityMap$$1.get(identity$$1);
    }
    // The new instance is registered under a reservation before its fields are read. A nested
    // reference back to it while limit is being read then resolves to this same object.
    int reservation$$0 = identityMap$$1.reserve();
    net.obretro.tv.restrictions.manage.AgeLimitStringResource ageLimitStringResource$$3 = new net.obretro.tv.restrictions.manage.AgeLimitStringResource();
    identityMap$$1.put(reservation$$0, ageLimitStringResource$$3);
    ageLimitStringResource$$3.templateResId = parcel$$2.readInt();;
    ageLimitStringResource$$3.limit = AgeLimit$$Parcelable.read(parcel$$2, identityMap$$1);;
    // Storing the object under the key taken from the parcel makes later back-references with that
    // key return this instance.
    identityMap$$1.put(identity$$1, ageLimitStringResource$$3);
    return ageLimitStringResource$$3;
  }

  public final static Parcelable.Creator<AgeLimitStringResource$$Parcelable> CREATOR = new Parcelable.Creator<AgeLimitStringResource$$Parcelable>() {
    @Override
    public AgeLimitStringResource$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // Each top-level read gets its own collection, so keys from different parcels never mix.
      return new AgeLimitStringResource$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }
    @Override
    public AgeLimitStringResource$$Parcelable[] newArray(int size) {
      return new AgeLimitStringResource$$Parcelable[size];
    }
  }
  ;
}
