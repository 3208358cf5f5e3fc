/*
 * Moves a VodPlaybackControlsFragment.Metadata in and out of an Android Parcel and wraps it as a
 * Parcelable so it can travel in a Bundle. The static write and read methods must agree field for
 * field and in the same order: identity key, seasons list, isPlaying, title, isSeries, recommended
 * list. Nested Season, VodObjectTitle and CompactVideo values go through their own wrappers'
 * static write and read with the same IdentityCollection. That shared collection lets an object
 * already seen be written as just its key, so a repeated reference comes back as the same
 * instance.
 */
package net.obretro.player.atv.vod.controls;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import net.obretro.model.CompactVideo;
import net.obretro.model.CompactVideo$$Parcelable;
import net.obretro.model.Season;
import net.obretro.model.Season$$Parcelable;
import net.obretro.player.utils.VodObjectTitle$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class VodPlaybackControlsFragment$Metadata$$Parcelable implements Parcelable, ParcelWrapper<VodPlaybackControlsFragment.Metadata> {

	/**
	 * Each createFromParcel starts a new IdentityCollection, so shared instances are only matched
	 * within one top-level read.
	 */
	public static final Parcelable.Creator<VodPlaybackControlsFragment$Metadata$$Parcelable> CREATOR
			= new Parcelable.Creator<VodPlaybackControlsFragment$Metadata$$Parcelable>() {

		@Override
		public VodPlaybackControlsFragment$Metadata$$Parcelable createFromParcel(Parcel parcel) {
			return new VodPlaybackControlsFragment$Metadata$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public VodPlaybackControlsFragment$Metadata$$Parcelable[] newArray(int size) {
			return new VodPlaybackControlsFragment$Metadata$$Parcelable[size];
		}

	};

	private VodPlaybackControlsFragment.Metadata metadata;

	public VodPlaybackControlsFragment$Metadata$$Parcelable(VodPlaybackControlsFragment.Metadata metadata) {
		this.metadata = metadata;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A new IdentityCollection per top-level write mirrors the one that CREATOR makes when
		// reading.
		write(metadata, parcel, flags, new IdentityCollection());
	}

	public static void write(VodPlaybackControlsFragment.Metadata metadata, Parcel parcel, int flags, IdentityCollection identity) {
		// A result of -1 means this instance has not been written yet; any other key is written
		// alone, and read returns the instance already stored under it.
		int key = identity.getKey(metadata);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			// The key is written before the fields so that read can register the new instance
			// under it.
			parcel.writeInt(identity.put(metadata));
			// A null list is written as count -1, which keeps it distinct from an empty list
			// (count 0); read turns any negative count back into null.
			if (metadata.seasons == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(metadata.seasons.size());
				for (Season season : metadata.seasons) {
					Season$$Parcelable.write(season, parcel, flags, identity);
				}
			}
			// Booleans are stored as ints 1 and 0, because read compares each one with 1.
			parcel.writeInt(metadata.isPlaying ? 1 : 0);
			VodObjectTitle$$Parcelable.write(metadata.title, parcel, flags, identity);
			parcel.writeInt(metadata.isSeries ? 1 : 0);
			if (metadata.recommended == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(metadata.recommended.size());
				for (CompactVideo video : metadata.recommended) {
					CompactVideo$$Parcelable.write(video, parcel, flags, identity);
				}
			}
		}
	}

	@Override
	public VodPlaybackControlsFragment.Metadata getParcel() {
		return metadata;
	}

	public static VodPlaybackControlsFragment.Metadata read(Parcel parcel, IdentityCollection identity) {
		// The first int is either a key already seen in this parcel or a new object's key followed
		// by its fields.
		int key = parcel.readInt();
		if (identity.containsKey(key)) {
			// A reserved key belongs to an instance still being built, so reaching it again means
			// a reference loop that cannot be resolved.
			if (identity.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (VodPlaybackControlsFragment.Metadata) identity.get(key);
		}
		// The new instance is stored under a reservation before any fields are read, so nested
		// values that point back to it resolve to this object.
		int reservation = identity.reserve();
		VodPlaybackControlsFragment.Metadata metadata = new VodPlaybackControlsFragment.Metadata();
		identity.put(reservation, metadata);
		int seasonCount = parcel.readInt();
		java.util.List<Season> seasons;
		if (seasonCount < 0) {
			seasons = null;
		} else {
			seasons = new ArrayList<Season>(seasonCount);
			for (int i = 0; i < seasonCount; i++) {
				Season season = Season$$Parcelable.read(parcel, identity);
				seasons.add(season);
			}
		}
		metadata.seasons = seasons;
		// Any value other than 1 reads as false.
		boolean isPlaying = parcel.readInt() == 1;
		metadata.isPlaying = isPlaying;
		net.obretro.player.utils.VodObjectTitle title = VodObjectTitle$$Parcelable.read(parcel, identity);
		metadata.title = title;
		boolean isSeries = parcel.readInt() == 1;
		metadata.isSeries = isSeries;
		int recommendedCount = parcel.readInt();
		java.util.List<CompactVideo> recommended;
		if (recommendedCount < 0) {
			recommended = null;
		} else {
			recommended = new ArrayList<CompactVideo>(recommendedCount);
			for (int i = 0; i < recommendedCount; i++) {
				CompactVideo video = CompactVideo$$Parcelable.read(parcel, identity);
				recommended.add(video);
			}
		}
		metadata.recommended = recommended;
		// Registering under the key from the parcel lets later occurrences of the same key return
		// this object.
		identity.put(key, metadata);
		return metadata;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
