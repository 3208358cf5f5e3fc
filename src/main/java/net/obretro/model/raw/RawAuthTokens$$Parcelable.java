/*
 * Wraps a RawAuthTokens so it can travel in an Android Parcel using Parceler's identity tracking.
 * writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection and delegate to
 * the static write and read. Those two methods must agree on field order: remember-me token,
 * access expiry, access token, remember-me expiry. An instance already seen in the same pass is
 * written as its key alone and read back as the same object.
 */
package net.obretro.model.raw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RawAuthTokens$$Parcelable implements Parcelable, ParcelWrapper<net.obretro.model.raw.RawAuthTokens> {

    private net.obretro.model.raw.RawAuthTokens rawAuthTokens;

    public RawAuthTokens$$Parcelable(net.obretro.model.raw.RawAuthTokens tokens) {
        rawAuthTokens = tokens;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(rawAuthTokens, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a back-reference or a full record; getKey returning -1 means this instance has
     * not been written yet in the current pass.
     */
    public static void write(net.obretro.model.raw.RawAuthTokens tokens, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(tokens);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // The new key goes first so read can register the instance before its fields;
            // reordering the four writes below needs the same change in read, or values land in
            // the wrong fields.
            parcel.writeInt(identityMap.put(tokens));
            parcel.writeString(tokens.rememberMeToken);
            parcel.writeLong(tokens.accessTokenExpiresAt);
            parcel.writeString(tokens.accessToken);
            parcel.writeLong(tokens.rememberMeTokenExpiresAt);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public net.obretro.model.raw.RawAuthTokens getParcel() {
        return rawAuthTokens;
    }

    public static final Creator<net.obretro.model.raw.RawAuthTokens$$Parcelable> CREATOR = new Creator<net.obretro.model.raw.RawAuthTokens$$Parcelable>() {
        @Override
        public RawAuthTokens$$Parcelable createFromParcel(Parcel parcel) {
            return new net.obretro.model.raw.RawAuthTokens$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RawAuthTokens$$Parcelable[] newArray(int size) {
            return new net.obretro.model.raw.RawAuthTokens$$Parcelable[size];
        }
    };

    public static net.obretro.model.raw.RawAuthTokens read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key seen before returns the existing instance, unless its slot is only reserved,
        // meaning that object is still being built and a cycle was found.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (net.obretro.model.raw.RawAuthTokens) identityMap.get(identity);
        }
        // Reserving a slot and storing the empty object before reading fields lets references met
        // during the read resolve to it.
        int key = identityMap.reserve();
        net.obretro.model.raw.RawAuthTokens tokens = new net.obretro.model.raw.RawAuthTokens();
        identityMap.put(key, tokens);
        tokens.rememberMeToken = parcel.readString();
        tokens.accessTokenExpiresAt = parcel.readLong();
        tokens.accessToken = parcel.readString();
        tokens.rememberMeTokenExpiresAt = parcel.readLong();
        // Registers the finished object under the key read from the parcel so later
        // back-references return this same instance.
        identityMap.put(identity, tokens);
        return tokens;
    }
}
