/*
 * Moves WssTrackingInfo into and out of an Android Parcel through the Parceler library, so the
 * model can travel in Bundles and Intents. writeToParcel and CREATOR.createFromParcel each start a
 * fresh IdentityCollection and hand off to the static write and read. Those tag every instance
 * with an integer id, so an object met twice under the same collection is written once and read
 * back as the same reference. Values are written and read by position, so write and read must keep
 * one field order.
 */
package net.obretro.model.external;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class WssTrackingInfo$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.external.WssTrackingInfo> {

	private net.obretro.model.external.WssTrackingInfo wssTrackingInfo$$0;

	public static final Parcelable.Creator<WssTrackingInfo$$Parcelable> CREATOR = new Creator<WssTrackingInfo$$Parcelable>() {
		@SuppressWarnings("UnusedDeclaration")
		public WssTrackingInfo$$Parcelable createFromParcel(Parcel parcel$$2) {
			// The model is read first with a new identity collection, then wrapped, so getParcel
			// on the result returns the rebuilt instance.
			return new WssTrackingInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		public WssTrackingInfo$$Parcelable[] newArray(int size) {
			return new WssTrackingInfo$$Parcelable[size];
		}
	};

	public WssTrackingInfo$$Parcelable(net.obretro.model.external.WssTrackingInfo wssTrackingInfo$$2) {
		wssTrackingInfo$$0 = wssTrackingInfo$$2;
	}

	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(wssTrackingInfo$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(net.obretro.model.external.WssTrackingInfo wssTrackingInfo$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// getKey yields -1 for an instance this collection has not seen; a known instance is
		// written as its id alone, without its fields.
		int identity$$0 = identityMap$$0.getKey(wssTrackingInfo$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// put assigns a new id, written ahead of the fields so read can register the instance
			// under that id.
			parcel$$1.writeInt(identityMap$$0.put(wssTrackingInfo$$1));
			// Order is play, stop, start, interval, sessionId; read must consume the same order,
			// since Parcel values carry no names.
			parcel$$1.writeString(wssTrackingInfo$$1.play);
			parcel$$1.writeString(wssTrackingInfo$$1.stop);
			parcel$$1.writeString(wssTrackingInfo$$1.start);
			parcel$$1.writeInt(wssTrackingInfo$$1.intervalInSeconds);
			parcel$$1.writeString(wssTrackingInfo$$1.sessionId);
		}
	}

	public int describeContents() {
		return 0;
	}

	public net.obretro.model.external.WssTrackingInfo getParcel() {
		return wssTrackingInfo$$0;
	}

	public static net.obretro.model.external.WssTrackingInfo read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (net.obretro.model.external.WssTrackingInfo) identityMap$$1.get(identity$$1);
		} else {
			// An empty instance is registered under a reserved key before its fields are filled;
			// the reserved check above refuses an id whose instance is still in that state.
			int key$$9 = identityMap$$1.reserve();
			// Needs WssTrackingInfo to keep a no-argument constructor.
			WssTrackingInfo wssTrackingInfo$$3 = new net.obretro.model.external.WssTrackingInfo();
			identityMap$$1.put(key$$9, wssTrackingInfo$$3);
			wssTrackingInfo$$3.play = parcel$$3.readString();
			wssTrackingInfo$$3.stop = parcel$$3.readString();
			wssTrackingInfo$$3.start = parcel$$3.readString();
			wssTrackingInfo$$3.intervalInSeconds = parcel$$3.readInt();
			wssTrackingInfo$$3.sessionId = parcel$$3.readString();
			// Registering under the id from the parcel lets a later reference to the same id
			// return this instance.
			identityMap$$1.put(identity$$1, wssTrackingInfo$$3);
			return wssTrackingInfo$$3;
		}
	}
}
