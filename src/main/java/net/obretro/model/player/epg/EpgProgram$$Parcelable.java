/*
 * Moves an EpgProgram, together with its nested before and after programmes, through an Android
 * Parcel. write and read walk the fields in one fixed order and recurse into each list with the
 * same identity map. As a result, a program that appears several times in the tree is written in
 * full once and restored as a single shared instance. CREATOR starts each read with a fresh
 * identity map, and writeToParcel starts each write with one.
 */
package net.obretro.model.player.epg;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EpgProgram$$Parcelable
    implements Parcelable, ParcelWrapper<net.obretro.model.player.epg.EpgProgram>
{

  private net.obretro.model.player.epg.EpgProgram program$$0;

  public EpgProgram$$Parcelable(net.obretro.model.player.epg.EpgProgram program$$2) {
    program$$0 = program$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(program$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * Recursion goes through the nested lists, passing identityMap$$0 on, so keys stay unique across
   * the whole tree.
   */
  public static void write(net.obretro.model.player.epg.EpgProgram program$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(program$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(program$$1));
      if (program$$1.programsBefore == null) {
        // -1 marks a null list, and size 0 marks an empty one; read keeps that difference,
        // although hasProgramsBefore is false in both cases.
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(program$$1.programsBefore.size());
        for (net.obretro.model.player.epg.EpgProgram epgProgram$$1 : program$$1.programsBefore) {
          // Each nested program is written as a key alone if this pass has already written it.
          write(epgProgram$$1, parcel$$0, flags, identityMap$$0);
        }
      }
      // Dates go through Java serialisation, so a null date is written as null and read back as
      // null.
      parcel$$0.writeSerializable(program$$1.endDate);
      if (program$$1.programsAfter == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(program$$1.programsAfter.size());
        for (net.obretro.model.player.epg.EpgProgram epgProgram$$2 : program$$1.programsAfter) {
          write(epgProgram$$2, parcel$$0, flags, identityMap$$0);
        }
      }
      parcel$$0.writeInt(program$$1.obretroId);
      // The boolean is stored as an int: true becomes 1 and false becomes 0.
      parcel$$0.writeInt(program$$1.gap?1:0);
      parcel$$0.writeInt(program$$1.id);
      parcel$$0.writeString(program$$1.virtualId);
      parcel$$0.writeString(program$$1.title);
      parcel$$0.writeSerializable(program$$1.startDate);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public net.obretro.model.player.epg.EpgProgram getParcel() {
    return program$$0;
  }

  public static final EpgProgram$$Parcelable.Creator<EpgProgram$$Parcelable> CREATOR = new Parcelable.Creator<EpgProgram$$Parcelable>()
  {


    @Override
    public EpgProgram$$Parcelable createFromParcel(Parcel parcel$$3) {
      return new EpgProgram$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public EpgProgram$$Parcelable[] newArray(int size) {
      return new EpgProgram$$Parcelable[size];
    }
  }
;
  /**
   * Rebuilds a program written by write, in this order: before list, end date, after list,
   * obretroId, gap, id, virtualId, title, start date.
   */
  public static net.obretro.model.player.epg.EpgProgram read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (net.obretro.model.player.epg.EpgProgram) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    net.obretro.model.player.epg.EpgProgram program$$2 = new net.obretro.model.player.epg.EpgProgram();
    // The program is registered before its lists are read, so nested reads that refer back to it
    // can find it in the identity map.
    identityMap$$1.put(key$$0, program$$2);
    int int$$0 = parcel$$3.readInt();
    java.util.List<net.obretro.model.player.epg.EpgProgram> list$$0;
    // Any negative count restores null, matching the -1 that write emits for a null list.
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      // The list is sized from the count; for example, a count of 3 reads three nested programs in
      // a row.
      list$$0 = new ArrayList<net.obretro.model.player.epg.EpgProgram>(int$$0);
      for (int int$$1 = 0;int$$1 < int$$0;int$$1++) {
        net.obretro.model.player.epg.EpgProgram subProgram = read(parcel$$3, identityMap$$1);
        list$$0.add(subProgram);
      }
    }
    program$$2.programsBefore = list$$0;
    program$$2.endDate = (Date)parcel$$3.readSerializable();
    int int$$2 = parcel$$3.readInt();
    java.util.List<net.obretro.model.player.epg.EpgProgram> list$$1;
    if (int$$2 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<net.obretro.model.player.epg.EpgProgram>(int$$2);
      for (int int$$3 = 0;int$$3 < int$$2;int$$3++) {
        net.obretro.model.player.epg.EpgProgram subProgram = read(parcel$$3, identityMap$$1);
        list$$1.add(subProgram);
      }
    }
    program$$2.programsAfter = list$$1;
    program$$2.obretroId = parcel$$3.readInt();
    // Only exactly 1 restores true, so the int written for gap must be 1 or 0.
    program$$2.gap = parcel$$3.readInt()==1;
    program$$2.id = parcel$$3.readInt();
    program$$2.virtualId = parcel$$3.readString();
    program$$2.title = parcel$$3.readString();
    program$$2.startDate = (Date)parcel$$3.readSerializable();
    // Registering under the parcel's own key lets later back-references in the same parcel resolve
    // to this instance.
    identityMap$$1.put(identity$$1, program$$2);
    return program$$2;
  }

}
