/*
 * Writes a VideoAction into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so an instance met twice in one write is stored once and read back as the same object.
 * writeToParcel goes through write and CREATOR goes through read, each with a fresh identity map.
 */
package net.obretro.video.atv.ui;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VideoAction$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.video.atv.ui.VideoAction> {

	private net.obretro.video.atv.ui.VideoAction videoAction$$0;

	public VideoAction$$Parcelable(net.obretro.video.atv.ui.VideoAction videoAction$$2) {
		videoAction$$0 = videoAction$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(videoAction$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(net.obretro.video.atv.ui.VideoAction videoAction$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
		// An instance that was already written is emitted as its key alone, and read resolves that
		// key from the map.
		int identity$$0 = identityMap$$0.getKey(videoAction$$1);
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(videoAction$$1));
			// The field order here must match read: formatKey, formatValue, id, label.
			parcel$$1.writeString(videoAction$$1.formatKey);
			parcel$$1.writeString(videoAction$$1.formatValue);
			parcel$$1.writeInt(videoAction$$1.id);
			parcel$$1.writeInt(videoAction$$1.label);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public net.obretro.video.atv.ui.VideoAction getParcel() {
		return videoAction$$0;
	}

	public static net.obretro.video.atv.ui.VideoAction read(Parcel parcel$$2, IdentityCollection identityMap$$2) {
		int id = parcel$$2.readInt();
		if (identityMap$$2.containsKey(id)) {
			if (identityMap$$2.isReserved(id)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}

			return (net.obretro.video.atv.ui.VideoAction) identityMap$$2.get(id);
		}

		// Reserving a slot before reading the fields lets the isReserved check above report a loop
		// instead of recursing.
		int reservation$$0 = identityMap$$2.reserve();
		net.obretro.video.atv.ui.VideoAction videoAction$$3 = new net.obretro.video.atv.ui.VideoAction();

		identityMap$$2.put(reservation$$0, videoAction$$3);

		videoAction$$3.formatKey = parcel$$2.readString();
		videoAction$$3.formatValue = parcel$$2.readString();
		videoAction$$3.id = parcel$$2.readInt();
		videoAction$$3.label = parcel$$2.readInt();
		// Registers the finished object under the key read from the parcel, so later references to
		// that key return it.
		identityMap$$2.put(id, videoAction$$3);
		return videoAction$$3;
	}

	public static final Parcelable.Creator<VideoAction$$Parcelable> CREATOR = new Parcelable.Creator<VideoAction$$Parcelable>() {
		public VideoAction$$Parcelable createFromParcel(Parcel parcel$$3) {
			return new VideoAction$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		public VideoAction$$Parcelable[] newArray(int size) {
			return new VideoAction$$Parcelable[size];
		}
	};
}
