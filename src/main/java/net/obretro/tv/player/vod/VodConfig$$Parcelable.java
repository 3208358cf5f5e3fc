/*
 * Writes and reads a VodConfig to and from an Android Parcel in a fixed field order, handing the
 * image, each related video and the navigation info to their own Parcelable helpers. One
 * IdentityCollection is passed through all of them, so an object reached twice anywhere in the
 * config is written once and later stored as its integer key. writeToParcel and the CREATOR each
 * start a fresh collection, while the static write and read accept one from an enclosing
 * serializer. Booleans travel as ints, and a null related-video list is marked by a count of -1.
 */
package net.obretro.tv.player.vod;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.obretro.model2.CompactVideo;
import net.obretro.model2.CompactVideo$$Parcelable;
import net.obretro.model2.Image;
import net.obretro.model2.Image$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Auto generated parcelable
 */
public class VodConfig$$Parcelable implements Parcelable, ParcelWrapper<VodConfig> {
  private VodConfig vodConfig;

  public VodConfig$$Parcelable(VodConfig vodConfig) {
    this.vodConfig = vodConfig;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(vodConfig, parcel, flags, new IdentityCollection());
  }

  public static void write(VodConfig vodConfig, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this instance was already written in this pass, so only its key
    // goes out and the reader maps it back to the same object.
    int key = identityMap.getKey(vodConfig);
    if (key != -1) {
      parcel.writeInt(key);
      return;
    }
    // Record layout after the identity: trailer, image, subtitle, id, title, favorite, parentId,
    // related count or -1, each related video, navigation info; read must follow exactly this
    // order.
    parcel.writeInt(identityMap.put(vodConfig));
    // Booleans go out as 1 or 0, and read treats only 1 as true.
    parcel.writeInt(vodConfig.trailer ? 1 : 0);
    Image$$Parcelable.write(vodConfig.image, parcel, flags, identityMap);
    parcel.writeString(vodConfig.subtitle);
    parcel.writeInt(vodConfig.id);
    parcel.writeString(vodConfig.title);
    parcel.writeInt(vodConfig.favorite ? 1 : 0);
    parcel.writeInt(vodConfig.parentId);
    if (vodConfig.relatedVideos == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(vodConfig.relatedVideos.size());
      for (Iterator it = vodConfig.relatedVideos.iterator(); it.hasNext();) {
        CompactVideo compactVideo = (CompactVideo) it.next();
        CompactVideo$$Parcelable.write(compactVideo, parcel, flags, identityMap);
      }
    }
    // The navigation record uses the same identity collection, so any object already written in
    // this pass is stored there as a key only.
    NavigationInfo$$Parcelable.write(vodConfig.navigationInfo, parcel, flags, identityMap);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public VodConfig getParcel() {
    return vodConfig;
  }

  public static final Parcelable.Creator<VodConfig$$Parcelable> CREATOR = new Parcelable.Creator<VodConfig$$Parcelable>() {
    @Override
    public VodConfig$$Parcelable createFromParcel(Parcel parcel) {
      return new VodConfig$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public VodConfig$$Parcelable[] newArray(int size) {
      return new VodConfig$$Parcelable[size];
    }
  };

  public static VodConfig read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // An identity already present is either a finished object, returned as a shared reference, or
    // a reserved slot whose object is still being built, which is reported as an instance loop.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (VodConfig) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    VodConfig vodConfig = new VodConfig();
    // The empty instance is registered in the reserved slot before any field is read, so nested
    // records that refer back to it can resolve to this object.
    identityMap.put(reservation, vodConfig);
    vodConfig.trailer = (parcel.readInt() == 1);
    Image image;
    image = Image$$Parcelable.read(parcel, identityMap);
    vodConfig.image = image;
    vodConfig.subtitle = parcel.readString();
    vodConfig.id = parcel.readInt();
    vodConfig.title = parcel.readString();
    vodConfig.favorite = (parcel.readInt() == 1);
    vodConfig.parentId = parcel.readInt();
    int size = parcel.readInt();
    List<CompactVideo> list;
    // A negative count is the marker for a null list written by write, so null is restored rather
    // than an empty list.
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<CompactVideo>(size);
      for (int i = 0; i < size; i++) {
        CompactVideo compactVideo;
        compactVideo = CompactVideo$$Parcelable.read(parcel, identityMap);
        list.add(compactVideo);
      }
    }
    vodConfig.relatedVideos = list;
    NavigationInfo navigationInfo;
    navigationInfo = NavigationInfo$$Parcelable.read(parcel, identityMap);
    vodConfig.navigationInfo = navigationInfo;
    // Final registration under the identity read from the parcel, so later references with that
    // key return this instance.
    identityMap.put(identity, vodConfig);
    return vodConfig;
  }
}
