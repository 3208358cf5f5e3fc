/*
 * Moves a PurchaseInfo, whose only state is a map from DeliveryType to VodModel, through an
 * Android Parcel. The map is written as a size, then each key as its enum name followed by the
 * value through VodModel$$Parcelable. That call shares the same IdentityCollection, so a VodModel
 * used under two keys is written once. read rebuilds the map in the same order and assigns it only
 * when every entry is read.
 */
package net.obretro.model.billing;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PurchaseInfo$$Parcelable implements Parcelable, ParcelWrapper<PurchaseInfo> {

	private PurchaseInfo purchaseInfo$$0;

	public PurchaseInfo$$Parcelable(PurchaseInfo purchaseInfo$$2) {
		purchaseInfo$$0 = purchaseInfo$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(purchaseInfo$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(PurchaseInfo purchaseInfo$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		int identity$$0 = identityMap$$0.getKey(purchaseInfo$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(purchaseInfo$$1));
			// -1 marks a null map and differs from 0, which marks an empty one, so read can
			// restore either.
			if (purchaseInfo$$1.models == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(purchaseInfo$$1.models.size());
				// For each entry, the key name comes first, then the value, matching the pair of
				// reads in the loop in read.
				for (java.util.Map.Entry<net.obretro.model.billing.DeliveryType, net.obretro.model.billing.VodModel> entry$$0 : purchaseInfo$$1.models.entrySet()) {
					net.obretro.model.billing.DeliveryType key$$0 = entry$$0.getKey();
					// A null key is written as a null string.
					parcel$$1.writeString(key$$0 == null ? null : key$$0.name());
					VodModel$$Parcelable.write(entry$$0.getValue(), parcel$$1, flags$$0, identityMap$$0);
				}
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public PurchaseInfo getParcel() {
		return purchaseInfo$$0;
	}

	public static PurchaseInfo read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (PurchaseInfo) identityMap$$1.get(identity$$1);
		}
		int index$$0 = identityMap$$1.reserve();
		PurchaseInfo purchaseInfo$$4 = new PurchaseInfo();
		identityMap$$1.put(index$$0, purchaseInfo$$4);
		int size$$0 = parcel$$2.readInt();
		// A negative size gives a null map and the loop below runs zero times. Otherwise a HashMap
		// is presized through MapsUtil.initialHashMapCapacity. It replaces the EnumMap the
		// constructor set, so iteration order after a round trip follows hashing, not enum order.
		Map<net.obretro.model.billing.DeliveryType, net.obretro.model.billing.VodModel> map$$0 = size$$0 < 0 ? null : new HashMap<net.obretro.model.billing.DeliveryType, net.obretro.model.billing.VodModel>(MapsUtil.initialHashMapCapacity(size$$0));
		for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
			String key$$1 = parcel$$2.readString();
			// The key name is turned back into a DeliveryType with Enum.valueOf, and a null string
			// gives a null key. The value is read right after its key.
			map$$0.put(key$$1 == null ? null : Enum.valueOf(DeliveryType.class, key$$1), VodModel$$Parcelable.read(parcel$$2, identityMap$$1));
		}
		// The map is set only after all entries are read, so nested reads never see a half-filled
		// map.
		purchaseInfo$$4.models = map$$0;
		identityMap$$1.put(identity$$1, purchaseInfo$$4);
		return purchaseInfo$$4;
	}

	public static final Parcelable.Creator<PurchaseInfo$$Parcelable> CREATOR = new Parcelable.Creator<PurchaseInfo$$Parcelable>() {
		@Override
		public PurchaseInfo$$Parcelable createFromParcel(Parcel parcel$$3) {
			return new PurchaseInfo$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public PurchaseInfo$$Parcelable[] newArray(int size) {
			return new PurchaseInfo$$Parcelable[size];
		}
	};
}
