/*
 * Parcelable wrapper that writes and reads a TvChannelHolder field by field, using an identity
 * table so that an instance met twice in one parcel is written once and later referenced only by
 * its key.
 */
package net.obretro.player.tv;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.TvChannel$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TvChannelHolder$$Parcelable implements Parcelable, ParcelWrapper<TvChannelHolder>
{
  private TvChannelHolder holder;
  /**
   * Each top-level read starts with a fresh identity table, so keys only resolve within one
   * parcel.
   */
  public static final Creator<TvChannelHolder$$Parcelable> CREATOR = new Creator<TvChannelHolder$$Parcelable>() {
    @Override public TvChannelHolder$$Parcelable createFromParcel(Parcel parcel) {
      return new TvChannelHolder$$Parcelable(TvChannelHolder$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override public TvChannelHolder$$Parcelable[] newArray(int size) {
      return new TvChannelHolder$$Parcelable[size];
    }
  };
  public TvChannelHolder$$Parcelable(TvChannelHolder holder)
  {
    this.holder = holder;
  }

  public int describeContents()
  {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags)
  {
    TvChannelHolder$$Parcelable.write(holder, parcel, flags, new IdentityCollection());
  }

  public static void write(TvChannelHolder holder, Parcel parcel, int flags, IdentityCollection identities) {
    // -1 means this holder is not in the table yet; otherwise only its key is written, as a back
    // reference.
    int key = identities.getKey(holder);
    if (key != -1)
    {
      parcel.writeInt(key);
    }
    else
    {
      key = identities.put(holder);
      parcel.writeInt(key);
      // The field order (groupId, channel, favorite flag) must match the read below exactly.
      parcel.writeInt(holder.groupId);
      TvChannel$$Parcelable.write(holder.channel, parcel, flags, identities);
      parcel.writeInt(holder.isFavoriteGroup ? 1 : 0);
    }
  }

  @Override public TvChannelHolder getParcel()
  {
    return holder;
  }

  public static TvChannelHolder read(Parcel parcel, IdentityCollection identities) {
    int key = parcel.readInt();
    if (identities.containsKey(key))
    {
      // A reserved key belongs to an instance that is still being built, so reaching it again
      // means a cycle that cannot be resolved.
      if (identities.isReserved(key))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TvChannelHolder) identities.get(key);
    }
    else
    {
      int key2 = identities.reserve();
      TvChannelHolder holder = new TvChannelHolder();
      // Registered before the nested channel is read, then registered again under the parcel's key
      // once complete.
      identities.put(key2, holder);
      holder.groupId = parcel.readInt();
      holder.channel = TvChannel$$Parcelable.read(parcel, identities);
      holder.isFavoriteGroup = parcel.readInt() == 1;
      identities.put(key, holder);
      return holder;
    }
  }

}
