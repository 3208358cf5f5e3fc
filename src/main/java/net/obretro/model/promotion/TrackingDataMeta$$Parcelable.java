/*
 * Parceler Parcelable wrapper that writes a TrackingDataMeta into an Android Parcel and rebuilds
 * it from one. write and read share a fixed layout: an identity key first, then either nothing
 * more, for an instance already written, or idHash, id and title in that order. One
 * IdentityCollection per top-level write or read lets repeated references to an instance go out
 * once and come back as one shared object. TrackingMeta$$Parcelable calls these static methods
 * with its own collection.
 */
package net.obretro.model.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackingDataMeta$$Parcelable implements Parcelable, ParcelWrapper<TrackingDataMeta> {

	private TrackingDataMeta trackingDataMeta$$0;

	/**
	 * Android rebuilds the wrapper through this field; each parcel gets a fresh
	 * IdentityCollection, so sharing spans only one parcel.
	 */
	public static final Parcelable.Creator<TrackingDataMeta$$Parcelable> CREATOR = new Parcelable.Creator<TrackingDataMeta$$Parcelable>() {
		@Override
		public TrackingDataMeta$$Parcelable createFromParcel(Parcel parcel$$5) {
			return new TrackingDataMeta$$Parcelable(read(parcel$$5, new IdentityCollection()));
		}

		@Override
		public TrackingDataMeta$$Parcelable[] newArray(int size) {
			return new TrackingDataMeta$$Parcelable[size];
		}
	};

	public TrackingDataMeta$$Parcelable(TrackingDataMeta trackingDataMeta$$2) {
		trackingDataMeta$$0 = trackingDataMeta$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(trackingDataMeta$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(TrackingDataMeta trackingDataMeta$$1, Parcel parcel$$1, int flags, IdentityCollection identityCollection$$0) {
		int identity$$0 = identityCollection$$0.getKey(trackingDataMeta$$1);
		// A key other than -1 means this instance is already in this parcel, so only its key is
		// written.
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityCollection$$0.put(trackingDataMeta$$1));
			// Null goes out as -1 alone, and a value as 1 followed by the long; for example,
			// idHash 42 writes 1 and then 42L.
			if (trackingDataMeta$$1.idHash == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(1);
				parcel$$1.writeLong(trackingDataMeta$$1.idHash);
			}
			parcel$$1.writeString(trackingDataMeta$$1.id);
			parcel$$1.writeString(trackingDataMeta$$1.title);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public TrackingDataMeta getParcel() {
		return trackingDataMeta$$0;
	}

	public static TrackingDataMeta read(Parcel parcel$$2, IdentityCollection identityCollection$$1) {
		int temp$$0 = parcel$$2.readInt();
		if (identityCollection$$1.containsKey(temp$$0)) {
			// A known key that is only reserved points back at an object still being built, so
			// reading stops.
			if (identityCollection$$1.isReserved(temp$$0)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (TrackingDataMeta) identityCollection$$1.get(temp$$0);
		} else {
			// The new object is stored in a reserved slot before its fields are read, and stored
			// again under the written key once they are set.
			int used$$0 = identityCollection$$1.reserve();
			TrackingDataMeta trackingDataMeta$$3 = new TrackingDataMeta();
			identityCollection$$1.put(used$$0, trackingDataMeta$$3);
			// Any negative marker means null; otherwise the long follows.
			trackingDataMeta$$3.idHash = (parcel$$2.readInt() < 0 ? null : parcel$$2.readLong());
			trackingDataMeta$$3.id = parcel$$2.readString();
			trackingDataMeta$$3.title = parcel$$2.readString();
			identityCollection$$1.put(temp$$0, trackingDataMeta$$3);
			return trackingDataMeta$$3;
		}
	}
}
