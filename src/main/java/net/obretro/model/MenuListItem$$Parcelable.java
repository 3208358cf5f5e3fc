/*
 * Parceler wrapper that turns a MenuListItem tree into an Android Parcel and back. write and read
 * walk the fields in the same fixed order, and read depends on that match. Nested children recurse
 * through write and read. The image goes through the MenuItemImage wrapper. One IdentityCollection
 * is shared across the whole walk, so an instance met twice is written in full once and then only
 * as its key. writeToParcel and CREATOR are the Android entry points, and each starts a fresh
 * identity collection.
 */
package net.obretro.model;

import org.parceler.ParcelWrapper;

public class MenuListItem$$Parcelable
    implements android.os.Parcelable, ParcelWrapper<net.obretro.model.MenuListItem>
{

  /**
   * The wrapped item that writeToParcel serialises and getParcel hands back.
   */
  private net.obretro.model.MenuListItem menuListItem$$0;

  public MenuListItem$$Parcelable(net.obretro.model.MenuListItem menuListItem$$2) {
    menuListItem$$0 = menuListItem$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new identity collection per top-level write means shared-instance tracking only spans this
    // one parcel.
    write(menuListItem$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(net.obretro.model.MenuListItem menuListItem$$1, android.os.Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identity$$0) {
    // getKey returns -1 for an instance not yet written; otherwise only its existing key goes into
    // the parcel and none of its fields do.
    int identity$$1 = identity$$0.getKey(menuListItem$$1);
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      // The instance is registered before its fields are written, so a later reference to it
      // inside its own subtree is written as just this key.
      parcel$$1 .writeInt(identity$$0.put(menuListItem$$1));
      // Passing the same identity collection lets an image shared by several items be written in
      // full only once.
      net.obretro.model.MenuItemImage$$Parcelable.write(menuListItem$$1.image, parcel$$1, flags$$0, identity$$0);
      parcel$$1 .writeString(menuListItem$$1.itemType);
      parcel$$1 .writeInt(menuListItem$$1.inline ? 1 : 0);
      // -1 marks a null list, so null and empty stay distinct: null writes [-1] and reads back as
      // null, while an empty list writes [0] and reads back as an empty ArrayList.
      if (menuListItem$$1.children == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(menuListItem$$1.children.size());
        for (net.obretro.model.MenuListItem menuListItem$$3 : menuListItem$$1.children) {
          // Each child recurses through this same method, so nested menus of any depth are written
          // depth-first.
          write(menuListItem$$3, parcel$$1, flags$$0, identity$$0);
        }
      }
      // Same -1 convention for a null map; otherwise the size is followed by key/value string
      // pairs.
      if (menuListItem$$1.meta == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(menuListItem$$1.meta.size());
        for (java.util.Map.Entry<java.lang.String, java.lang.String> entry : menuListItem$$1.meta.entrySet()) {
          parcel$$1 .writeString(entry.getKey());
          parcel$$1 .writeString(entry.getValue());
        }
      }
      // These scalar fields come last, and read consumes them in exactly this order.
      parcel$$1 .writeInt(menuListItem$$1.id);
      parcel$$1 .writeString(menuListItem$$1.title);
      parcel$$1 .writeInt(menuListItem$$1.priority);
      parcel$$1 .writeString(menuListItem$$1.promoPhrase);
      parcel$$1 .writeString(menuListItem$$1.classType);
    }
  }

  @Override
  public int describeContents() {
    // Zero reports no special contents such as file descriptors.
    return  0;
  }

  @Override
  public net.obretro.model.MenuListItem getParcel() {
    return menuListItem$$0;
  }

  public static net.obretro.model.MenuListItem read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identity$$2) {
    int identity$$3 = parcel$$2.readInt();
    // A key seen before means the instance was already built from this parcel, so the stored
    // object is returned instead of reading fields.
    if (identity$$2 .containsKey(identity$$3)) {
      // A key still reserved means the instance is still being built, and it cannot be returned
      // yet.
      if (identity$$2 .isReserved(identity$$3)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((net.obretro.model.MenuListItem) identity$$2 .get(identity$$3));
    }
    // The new instance is put in a reserved slot before any nested read, so nested reads that come
    // back to it can detect it.
    int reservation$$0 = identity$$2 .reserve();
    net.obretro.model.MenuListItem menuListItem$$4 = new net.obretro.model.MenuListItem();
    identity$$2 .put(reservation$$0, menuListItem$$4);
    menuListItem$$4.image = net.obretro.model.MenuItemImage$$Parcelable.read(parcel$$2, identity$$2);
    menuListItem$$4.itemType = parcel$$2.readString();
    // Only 1 reads as true, mirroring the 1/0 written for inline.
    menuListItem$$4.inline = (parcel$$2.readInt() == 1);
    java.util.List<net.obretro.model.MenuListItem> list$$0 = null;
    int int$$0 = parcel$$2.readInt();
    // A negative count is the null marker, so children stays null.
    if (int$$0 >= 0) {
      list$$0 = new java.util.ArrayList<net.obretro.model.MenuListItem>(int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        // Recursion consumes each child's key and fields in the order write produced them.
        list$$0 .add(read(parcel$$2, identity$$2));
      }
    }
    menuListItem$$4.children = list$$0;
    java.util.Map<java.lang.String, java.lang.String> map$$0 = null;
    int int$$2 = parcel$$2.readInt();
    if (int$$2 >= 0) {
      // Capacity is sized from the entry count so the map need not grow while filling.
      map$$0 = new java.util.HashMap<java.lang.String, java.lang.String>(org.parceler.MapsUtil.initialHashMapCapacity(int$$2));
      for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
        // The key must be read before the value because each pair was written key first.
        java.lang.String string$$0 = parcel$$2.readString();
        map$$0.put(string$$0, parcel$$2.readString());
      }
    }
    menuListItem$$4.meta = map$$0;
    menuListItem$$4.id = parcel$$2.readInt();
    menuListItem$$4.title = parcel$$2.readString();
    menuListItem$$4.priority = parcel$$2.readInt();
    menuListItem$$4.promoPhrase = parcel$$2.readString();
    menuListItem$$4.classType = parcel$$2.readString();
    // The instance is recorded under the key read from the stream, so later references to that key
    // resolve to it.
    identity$$2 .put(identity$$3, menuListItem$$4);
    return menuListItem$$4;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper from a parcel.
   */
  public static final android.os.Parcelable.Creator<net.obretro.model.MenuListItem$$Parcelable> CREATOR = new Creator<net.obretro.model.MenuListItem$$Parcelable>() {


    @Override
    public net.obretro.model.MenuListItem$$Parcelable[] newArray(int size) {
      return new net.obretro.model.MenuListItem$$Parcelable[size];
    }

    @Override
    public net.obretro.model.MenuListItem$$Parcelable createFromParcel(android.os.Parcel parcel$$5) {
      // Each unparcel starts with an empty identity collection, matching the fresh one used in
      // writeToParcel.
      return new net.obretro.model.MenuListItem$$Parcelable(read(parcel$$5, new org.parceler.IdentityCollection()));
    }

  }
  ;
}
