/*
 * Wraps an age-limit string resource so it can cross a Parcel: write emits an identity int, then
 * the template id and the nested age limit, and read consumes them in that same order. A shared
 * identity collection lets an object met twice in one pass be written once and restored as one
 * instance.
 */
package net.obretro.parentalcontrol.atv.manage;

import android.os.Parcel;
import android.os.Parcelable;

import net.obretro.model.AgeLimit$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgeLimitStringResource$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource> {

public static final Parcelable.Creator<AgeLimitStringResource$$Parcelable> CREATOR = new Parcelable.Creator<AgeLimitStringResource$$Parcelable>() {
@Override
public AgeLimitStringResource$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
// A fresh identity collection per top-level read, so references are resolved only within this
// parcel.
return new AgeLimitStringResource$$Parcelable(AgeLimitStringResource$$Parcelable.read(parcel$$1, new org.parceler.IdentityCollection()));
}

@Override
public AgeLimitStringResource$$Parcelable[] newArray(int size) {
return new AgeLimitStringResource$$Parcelable[size];
}
};
private net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource ageLimitStringResource$$1;

public AgeLimitStringResource$$Parcelable(net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource ageLimitStringResource$$2) {
this.ageLimitStringResource$$1 = ageLimitStringResource$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource$$Parcelable.write(ageLimitStringResource$$1, parcel$$1, flags, new org.parceler.IdentityCollection());
}

public static void write(net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource ageLimitStringResource$$2, android.os.Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$1) {
// -1 means not yet written in this pass; a known object is written only as its identity, a
// back-reference.
int identity$$1 = identityMap$$1.getKey(ageLimitStringResource$$2);
if (identity$$1 != -1) {
parcel$$1.writeInt(identity$$1);
} else {
// put assigns a new identity, written before the fields so read can register the instance under
// it.
parcel$$1.writeInt(identityMap$$1.put(ageLimitStringResource$$2));
{
parcel$$1.writeInt(ageLimitStringResource$$2.templateResId);
// The age limit shares the identity collection, so a reference back into this graph is written as
// an identity too.
net.obretro.model.AgeLimit$$Parcelable.write(ageLimitStringResource$$2.limit, parcel$$1, flags, identityMap$$1);
}
}
}

@Override
public net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource getParcel() {
return ageLimitStringResource$$1;
}

public static net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource read(android.os.Parcel parcel$$1, org.parceler.IdentityCollection identityMap$$1) {
int identity$$1 = parcel$$1.readInt();
if (identityMap$$1.containsKey(identity$$1)) {
// A still-reserved identity belongs to an object whose read has not finished; asking for it means
// a cycle this class cannot rebuild, so it throws.
if (identityMap$$1.isReserved(identity$$1)) {
throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource) identityMap$$1.get(identity$$1);
}
net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource ageLimitStringResource$$3;
int totalIndex$$1 = identityMap$$1.reserve();
ageLimitStringResource$$3 = new net.obretro.parentalcontrol.atv.manage.AgeLimitStringResource();
// Registering the empty instance before its fields are read lets nested reads find it in the
// collection.
identityMap$$1.put(totalIndex$$1, ageLimitStringResource$$3);
ageLimitStringResource$$3.templateResId = parcel$$1.readInt();
ageLimitStringResource$$3.limit = net.obretro.model.AgeLimit$$Parcelable.read(parcel$$1, identityMap$$1);
// Also stored under the identity read from the parcel, which later back-references look up.
identityMap$$1.put(identity$$1, ageLimitStringResource$$3);
return ageLimitStringResource$$3;
}

@Override
public int describeContents() {
return 0;
}

}
