/*
 * Parcelable wrapper for TrackingMeta. After the identity key it writes landing and then campaign
 * through TrackingDataMeta$$Parcelable, passing the same IdentityCollection, and read takes them
 * back in that order. Because the collection is shared, when landing and campaign are the same
 * object it is written in full once, the second write emits only its key, and reading gives one
 * instance for both fields.
 */
package net.obretro.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackingMeta$$Parcelable implements Parcelable, ParcelWrapper<TrackingMeta> {

	private TrackingMeta trackingMeta$$0;

	public static final Parcelable.Creator<TrackingMeta$$Parcelable> CREATOR = new Parcelable.Creator<TrackingMeta$$Parcelable>() {
		@Override
		public TrackingMeta$$Parcelable createFromParcel(Parcel parcel$$5) {
			return new TrackingMeta$$Parcelable(read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public TrackingMeta$$Parcelable[] newArray(int size) {
			return new TrackingMeta$$Parcelable[size];
		}
	};

	public TrackingMeta$$Parcelable(TrackingMeta trackingMeta$$2) {
		trackingMeta$$0 = trackingMeta$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(trackingMeta$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(TrackingMeta trackingMeta$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
		int identity$$0 = identityCollection$$0.getKey(trackingMeta$$1);
		// This TrackingMeta is already in the parcel, so only its key goes out.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityCollection$$0.put(trackingMeta$$1));
			// The order must match read; swapping these would put the landing data into campaign.
			TrackingDataMeta$$Parcelable.write(trackingMeta$$1.landing, parcel$$1, flags, identityCollection$$0);
			TrackingDataMeta$$Parcelable.write(trackingMeta$$1.campaign, parcel$$1, flags, identityCollection$$0);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TrackingMeta getParcel() {
		return trackingMeta$$0;
	}

	public static TrackingMeta read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int temp$$0 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(temp$$0)) {
			// A reserved but unfilled key is a loop back to an object still being read.
			if (identityCollection$$1.isReserved(temp$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TrackingMeta) identityCollection$$1.get(temp$$0);
		} else {
			// Registered in the reserved slot before the nested reads, then under the written key
			// once both fields are set.
			int used$$0 = identityCollection$$1.reserve();
			TrackingMeta trackingMeta$$3 = new TrackingMeta();
			identityCollection$$1.put(used$$0, trackingMeta$$3);
			trackingMeta$$3.landing = TrackingDataMeta$$Parcelable.read(parcel$$2, identityCollection$$1);
			trackingMeta$$3.campaign = TrackingDataMeta$$Parcelable.read(parcel$$2, identityCollection$$1);
			identityCollection$$1.put(temp$$0, trackingMeta$$3);
			return trackingMeta$$3;
		}
	}
}
