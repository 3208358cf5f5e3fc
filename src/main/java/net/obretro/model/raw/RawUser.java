/*
 * User data parsed by Gson and marked @Parcel for RawUser$$Parcelable. It nests extras and auth
 * tokens.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RawUser {

    public String birthday;

    @SerializedName("newsletter_subscription")
    public boolean newsletterSubscription;

    public String phone;

    public String sex;

    public String nickname;

    /**
     * Read from the JSON key "extra".
     */
    @SerializedName("extra")
    public RawExtras extras;

    @SerializedName("tokens")
    public RawAuthTokens tokens;

    /**
     * Mapped from "user_id", not "id".
     */
    @SerializedName("user_id")
    public int id;

    public String avatar;

    public String email;

}
