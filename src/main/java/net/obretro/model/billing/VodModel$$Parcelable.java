/*
 * Wraps a VodModel as an Android Parcelable using Parceler's IdentityCollection, so shared
 * references are written once and restored as one instance. writeToParcel and CREATOR each start a
 * fresh map and hand off to the static write and read methods, which call
 * DomainSubscription$$Parcelable for each list entry with the same map. The parcel order is an
 * identity key, period, expires, a subscription count with that many entries, then the
 * DeliveryType name. read must follow that exact order.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VodModel$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.billing.VodModel>
{

  private net.obretro.model.billing.VodModel vodModel$$0;

  public VodModel$$Parcelable(net.obretro.model.billing.VodModel vodModel$$2) {
    vodModel$$0 = vodModel$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(vodModel$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static net.obretro.model.billing.VodModel read(Parcel parcel$$1, IdentityCollection identityMap$$2) {
    java.util.List list$$0;
    int id$$1 = parcel$$1.readInt();
    // A known key means the model was written earlier in this parcel as a bare key, so the earlier
    // instance is returned.
    if (identityMap$$2.containsKey(id$$1)) {
      // A key that is reserved but unfilled points back into a model still under construction.
      if (identityMap$$2.isReserved(id$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.billing.VodModel) identityMap$$2.get(id$$1);
    }
    net.obretro.model.billing.VodModel vodModel$$1;
    // The empty model is registered before its fields are read, so nested subscriptions that refer
    // back to it can resolve.
    int nextId$$0 = identityMap$$2.reserve();
    vodModel$$1 = new net.obretro.model.billing.VodModel();
    identityMap$$2.put(nextId$$0, vodModel$$1);
    vodModel$$1.period = parcel$$1.readInt();
    vodModel$$1.expires = parcel$$1.readInt();
    // A value of -1 stands for a null list, and 0 gives an empty ArrayList.
    int int0$$0 = parcel$$1.readInt();
    if (int0$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList(int0$$0);
      for (int int0$$1 = 0; int0$$1 < int0$$0; int0$$1++) {
        net.obretro.model.billing.DomainSubscription iter$1$;
         iter$1$ = DomainSubscription$$Parcelable.read(parcel$$1, identityMap$$2); 
        list$$0.add(iter$1$);
      }
    }
    vodModel$$1.subscriptions = list$$0;
    String string$$0 = parcel$$1.readString();
    // The enum travels as its constant name, and null stays null; Enum.valueOf throws
    // IllegalArgumentException for a name that matches no DeliveryType constant.
    vodModel$$1.type = string$$0 == null ? null : (net.obretro.model.billing.DeliveryType) Enum.valueOf(net.obretro.model.billing.DeliveryType.class, string$$0);
    identityMap$$2.put(id$$1, vodModel$$1);
    return vodModel$$1;
  }

  public static void write(net.obretro.model.billing.VodModel vodModel$$2, Parcel parcel$$3, int flags$$0, IdentityCollection identityMap$$5) {
    // -1 means this model has not yet been written to this parcel.
    int id$$4 = identityMap$$5.getKey(vodModel$$2);
    if (id$$4 != -1) {
      parcel$$3.writeInt(id$$4);
    } else {
      // put assigns a new key, and it goes first so read can register the instance under it.
      parcel$$3.writeInt(identityMap$$5.put(vodModel$$2));
      parcel$$3.writeInt(vodModel$$2.period);
      parcel$$3.writeInt(vodModel$$2.expires);
      if (vodModel$$2.subscriptions == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(vodModel$$2.subscriptions.size());
        for (net.obretro.model.billing.DomainSubscription iter$$2 : vodModel$$2.subscriptions) {
          // Subscriptions share the identity map, so a repeated DomainSubscription is written once
          // as a key.
          DomainSubscription$$Parcelable.write(iter$$2, parcel$$3, flags$$0, identityMap$$5);
        }
      }
      // The type is written last, matching the point at which read expects it.
      parcel$$3.writeString(vodModel$$2.type == null ? null : vodModel$$2.type.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.billing.VodModel getParcel() {
    return vodModel$$0;
  }

  public static final Parcelable.Creator<VodModel$$Parcelable> CREATOR = new Parcelable.Creator<VodModel$$Parcelable>() {


    @Override
    public VodModel$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Keys only mean something within one parcel, so each parcel gets a fresh map.
      return new VodModel$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public VodModel$$Parcelable[] newArray(int size) {
      return new VodModel$$Parcelable[size];
    }
  };
}
