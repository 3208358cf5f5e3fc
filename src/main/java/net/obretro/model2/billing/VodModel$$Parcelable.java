/*
 * Converts a VodModel to and from an Android Parcel: period, expires, the subscriptions list as a
 * count followed by each DomainSubscription, and finally the type name. The static write and read
 * methods pass one IdentityCollection down to DomainSubscription$$Parcelable. A subscription
 * shared within the parcel is therefore written once and restored as a single instance.
 * writeToParcel and CREATOR create that collection for each top-level call.
 */
package net.obretro.model2.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VodModel$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.billing.VodModel> {

    private net.obretro.model2.billing.VodModel vodModel$$0;

    public VodModel$$Parcelable(net.obretro.model2.billing.VodModel vodModel$$2) {
        vodModel$$0 = vodModel$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(vodModel$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(net.obretro.model2.billing.VodModel vodModel, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an unseen model; otherwise the key alone is written.
        int key = identityMap.getKey(vodModel);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key comes first, then period, expires, subscriptions and type, the order read
            // consumes.
            parcel.writeInt(identityMap.put(vodModel));
            parcel.writeInt(vodModel.period);
            parcel.writeInt(vodModel.expires);
            // A null list becomes count -1, while an empty list writes 0 and comes back empty
            // rather than null.
            if (vodModel.subscriptions == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(vodModel.subscriptions.size());
                // Subscriptions share this identity collection, so one referenced twice is written
                // only once.
                for (DomainSubscription domainSubscription : vodModel.subscriptions) {
                    DomainSubscription$$Parcelable.write(domainSubscription, parcel, flags, identityMap);
                }
            }
            // The type name comes after the whole list, so read must consume every subscription
            // before reading it.
            parcel.writeString(vodModel.type == null ? null : vodModel.type.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model2.billing.VodModel getParcel() {
        return vodModel$$0;
    }

    public static final Parcelable.Creator<VodModel$$Parcelable> CREATOR = new Parcelable.Creator<VodModel$$Parcelable>() {
        @Override
        public VodModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel uses its own empty collection.
            return new VodModel$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public VodModel$$Parcelable[] newArray(int size) {
            return new VodModel$$Parcelable[size];
        }
    };

    public static net.obretro.model2.billing.VodModel read(Parcel parcel, IdentityCollection identityMap) {
        net.obretro.model2.billing.VodModel vodModel$$3;
        int key = parcel.readInt();
        // A known key returns the model already built from this parcel. A reserved key means a
        // construction loop and throws.
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            vodModel$$3 = (net.obretro.model2.billing.VodModel) identityMap.get(key);
        } else {
            // The blank model is registered in a reserved slot before its fields and list are
            // read.
            int vodModel$$5 = identityMap.reserve();
            net.obretro.model2.billing.VodModel vodModel$$4 = new net.obretro.model2.billing.VodModel();
            identityMap.put(vodModel$$5, vodModel$$4);
            vodModel$$4.period = parcel.readInt();
            vodModel$$4.expires = parcel.readInt();
            int subscriptions$$1 = parcel.readInt();
            ArrayList<DomainSubscription> subscriptions$$2 = null;
            // A negative count leaves subscriptions null; otherwise the list is sized to the count
            // and filled in parcel order.
            if (subscriptions$$1 >= 0) {
                subscriptions$$2 = new ArrayList<DomainSubscription>(subscriptions$$1);
                for (int subscriptions$$0 = 0; subscriptions$$0 < subscriptions$$1; subscriptions$$0++) {
                    DomainSubscription domainSubscription = DomainSubscription$$Parcelable.read(parcel, identityMap);
                    subscriptions$$2.add(domainSubscription);
                }
            }
            vodModel$$4.subscriptions = subscriptions$$2;
            String type = parcel.readString();
            // valueOf throws IllegalArgumentException when the stored name matches no DeliveryType
            // constant.
            vodModel$$4.type = type == null ? null : Enum.valueOf(DeliveryType.class, type);
            vodModel$$3 = vodModel$$4;
            identityMap.put(key, vodModel$$3);
        }
        return vodModel$$3;
    }
}
