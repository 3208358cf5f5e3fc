/*
 * Carries an AudioTrack through an Android Parcel. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and delegate to the static write and read methods. Those methods encode the
 * track as an identity key followed by its fields. Within one call tree, an instance already seen
 * is written as its key alone and is read back as the same object.
 */
package net.obretro.model2.player;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AudioTrack$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model2.player.AudioTrack> {

private net.obretro.model2.player.AudioTrack audioTrack$$0;

/**
 * Each unparcel starts a new IdentityCollection, so shared instances are matched only within a
 * single read.
 */
public static final android.os.Parcelable.Creator<AudioTrack$$Parcelable> CREATOR = new android.os.Parcelable.Creator<AudioTrack$$Parcelable>() {
@Override
public AudioTrack$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
return new AudioTrack$$Parcelable(read(parcel$$3, new IdentityCollection()));
}

@Override
public AudioTrack$$Parcelable[] newArray(int size) {
return new AudioTrack$$Parcelable[size];
}
};

public AudioTrack$$Parcelable(net.obretro.model2.player.AudioTrack audioTrack$$2) {
audioTrack$$0 = audioTrack$$2;
}

@Override
public void writeToParcel(android.os.Parcel parcel$$4, int flags) {
write(audioTrack$$0, parcel$$4, flags, new IdentityCollection());
}

public static void write(net.obretro.model2.player.AudioTrack audioTrack$$1, android.os.Parcel parcel$$5, int flags$$1, IdentityCollection identityMap$$1) {
int key$$0 = identityMap$$1.getKey(audioTrack$$1);
// A key other than -1 means this track was already written in this call tree. Only the key goes
// out, and read returns the earlier instance.
if (key$$0 != -1) {
parcel$$5.writeInt(key$$0);
} else {
parcel$$5.writeInt(identityMap$$1.put(audioTrack$$1));
// Read must take the fields in exactly this order. The boolean is written as 1 or 0.
parcel$$5.writeInt(audioTrack$$1.index);
parcel$$5.writeString(audioTrack$$1.tag);
parcel$$5.writeString(audioTrack$$1.title);
parcel$$5.writeString(audioTrack$$1.languageCode);
parcel$$5.writeInt(audioTrack$$1.isActive ? 1 : 0);
}
}

@Override
public int describeContents() {
return 0;
}

@Override
public net.obretro.model2.player.AudioTrack getParcel() {
return audioTrack$$0;
}

public static net.obretro.model2.player.AudioTrack read(android.os.Parcel parcel$$6, IdentityCollection identityMap$$2) {
int identity$$1 = parcel$$6.readInt();
if (identityMap$$2.containsKey(identity$$1)) {
if (identityMap$$2.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (net.obretro.model2.player.AudioTrack) identityMap$$2.get(identity$$1);
} else {
// An empty track fills a reserved slot before its fields are read. It is registered under its
// identity only after every field is set.
int reservation$$0 = identityMap$$2.reserve();
net.obretro.model2.player.AudioTrack audioTrack$$3 = new AudioTrack();
identityMap$$2.put(reservation$$0, audioTrack$$3);
audioTrack$$3.index = parcel$$6.readInt();
java.lang.String string$$3 = parcel$$6.readString();
audioTrack$$3.tag = string$$3;
java.lang.String string$$4 = parcel$$6.readString();
audioTrack$$3.title = string$$4;
java.lang.String string$$5 = parcel$$6.readString();
audioTrack$$3.languageCode = string$$5;
// Any int other than 1 reads as false.
audioTrack$$3.isActive = parcel$$6.readInt() == 1;
net.obretro.model2.player.AudioTrack audioTrack$$2 = audioTrack$$3;
identityMap$$2.put(identity$$1, audioTrack$$2);
return audioTrack$$2;
}
}

}
