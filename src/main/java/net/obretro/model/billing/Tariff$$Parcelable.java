/*
 * Copies a Tariff into an Android Parcel and back. The Price, Discount, PaymentSystemInfo and
 * Pricing fields go through their own wrappers using one shared IdentityCollection, so identities
 * are tracked across the whole tariff. Scalars are written inline, enums as name strings and
 * booleans as ints 1 or 0. The payment-system list is written as a count followed by its entries,
 * with -1 standing for null. Because the Parcel holds no field names, read must consume every
 * value in exactly the sequence write emits it, and any added field needs a matching change in
 * both methods.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Tariff$$Parcelable
        implements Parcelable, ParcelWrapper<net.obretro.model.billing.Tariff> {

    /**
     * Instance wrapped for writing, or the one rebuilt by CREATOR.
     */
    private Tariff tariff$$0;

    public static final Parcelable.Creator<Tariff$$Parcelable> CREATOR
            = new Parcelable.Creator<Tariff$$Parcelable>() {
        @Override
        public Tariff$$Parcelable createFromParcel(Parcel parcel) {
            // Every top-level unparcel starts with an empty identity map.
            return new Tariff$$Parcelable(
                    read(parcel, new IdentityCollection()));
        }

        @Override
        public Tariff$$Parcelable[] newArray(int size) {
            return new Tariff$$Parcelable[size];
        }
    };

    public Tariff$$Parcelable(Tariff tariff$$2) {
        tariff$$0 = tariff$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A top-level write also starts fresh; TariffGroup's wrapper instead calls the static
        // write with its own map.
        write(tariff$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Tariff tariff$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // -1 means this tariff has not been written in the current pass.
        int identity$$0 = identityMap$$0.getKey((Object) tariff$$1);
        if (identity$$0 != -1) {
            // A repeated instance is sent as its key alone, and read returns the already-built
            // Tariff.
            parcel$$0.writeInt(identity$$0);
        } else {
            // The new key precedes the fields so read can register the rebuilt object under it.
            parcel$$0.writeInt(identityMap$$0.put((Object) tariff$$1));
            // The sequence starts period, downloadable, regularPrice, and must match read line for
            // line.
            parcel$$0.writeInt(tariff$$1.period);
            // true becomes 1 and false becomes 0; read accepts only 1 as true.
            parcel$$0.writeInt(tariff$$1.downloadable ? 1 : 0);
            Price$$Parcelable.write(tariff$$1.regularPrice, parcel$$0, flags, identityMap$$0);
            // Writes the enum name, or a null string for an unset delivery type.
            parcel$$0.writeString(tariff$$1.deliveryType == null ? null : tariff$$1.deliveryType.name());
            parcel$$0.writeString(tariff$$1.description);
            Discount$$Parcelable.write(tariff$$1.discount, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeString(tariff$$1.title);
            // Quality is written the same way: name or null.
            parcel$$0.writeString(tariff$$1.quality == null ? null : tariff$$1.quality.name());
            Price$$Parcelable.write(tariff$$1.promoPrice, parcel$$0, flags, identityMap$$0);
            Price$$Parcelable.write(tariff$$1.monthPrice, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeString(tariff$$1.subtitle);
            // -1 marks a null list; otherwise the size is written, then each entry through
            // PaymentSystemInfo$$Parcelable with the shared map.
            if (tariff$$1.paymentSystemInfos == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(tariff$$1.paymentSystemInfos.size());
                java.util.Iterator iter$$0 = tariff$$1.paymentSystemInfos.iterator();
                while (iter$$0.hasNext()) {
                    PaymentSystemInfo item$$0 = (PaymentSystemInfo) iter$$0.next();
                    PaymentSystemInfo$$Parcelable.write(item$$0, parcel$$0, flags, identityMap$$0);
                }
            }
            parcel$$0.writeInt(tariff$$1.id);
            Pricing$$Parcelable.write(tariff$$1.pricing, parcel$$0, flags, identityMap$$0);
            parcel$$0.writeInt(tariff$$1.isTryAndBuy ? 1 : 0);
        }
    }

    @Override
    public Tariff getParcel() {
        return tariff$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors write. It either resolves a known key or rebuilds the tariff, reading fields in
     * write order.
     */
    public static Tariff read(Parcel parcel$$3, IdentityCollection identityMap$$2) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$2.containsKey(identity$$1)) {
            // A reserved key means this tariff is still being built further up the call chain, so
            // deserialization stops.
            if (identityMap$$2.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Tariff) identityMap$$2.get(identity$$1);
            }
        } else {
            // A slot is reserved and given the empty Tariff before any nested wrapper reads.
            int key$$0 = identityMap$$2.reserve();
            Tariff tariff$$3 = new Tariff();
            identityMap$$2.put(key$$0, tariff$$3);
            tariff$$3.period = parcel$$3.readInt();
            tariff$$3.downloadable = parcel$$3.readInt() == 1;
            tariff$$3.regularPrice = Price$$Parcelable.read(parcel$$3, identityMap$$2);
            String enumName$$0 = parcel$$3.readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a DeliveryType
            // constant.
            tariff$$3.deliveryType = enumName$$0 == null ? null : (DeliveryType) Enum.valueOf(DeliveryType.class, enumName$$0);
            tariff$$3.description = parcel$$3.readString();
            tariff$$3.discount = Discount$$Parcelable.read(parcel$$3, identityMap$$2);
            tariff$$3.title = parcel$$3.readString();
            String enumName$$1 = parcel$$3.readString();
            // The same conversion applies to Tariff.Quality; a null string stays null.
            tariff$$3.quality = enumName$$1 == null ? null : (Tariff.Quality) Enum.valueOf(Tariff.Quality.class, enumName$$1);
            tariff$$3.promoPrice = Price$$Parcelable.read(parcel$$3, identityMap$$2);
            tariff$$3.monthPrice = Price$$Parcelable.read(parcel$$3, identityMap$$2);
            tariff$$3.subtitle = parcel$$3.readString();
            int length$$0 = parcel$$3.readInt();
            java.util.List<PaymentSystemInfo> list$$0;
            // A negative count gives a null list, while 0 gives an empty ArrayList.
            if (length$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<PaymentSystemInfo>(length$$0);
                for (int i$$0 = 0; i$$0 < length$$0; i$$0++) {
                    list$$0.add(PaymentSystemInfo$$Parcelable.read(parcel$$3, identityMap$$2));
                }
            }
            tariff$$3.paymentSystemInfos = list$$0;
            tariff$$3.id = parcel$$3.readInt();
            tariff$$3.pricing = Pricing$$Parcelable.read(parcel$$3, identityMap$$2);
            tariff$$3.isTryAndBuy = parcel$$3.readInt() == 1;
            // Registers the tariff under the parcel's key so later back-references to it resolve.
            identityMap$$2.put(identity$$1, (Object) tariff$$3);
            return tariff$$3;
        }
    }
}
