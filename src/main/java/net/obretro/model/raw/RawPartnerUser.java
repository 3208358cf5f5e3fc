/*
 * Plain data holder for a partner user, filled by Gson from JSON and marked @Parcel so
 * RawPartnerUser$$Parcelable can parcel it.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class RawPartnerUser {

    public String birthday;

    @SerializedName("newsletter_subscription")
    public boolean newsletterSubscription;

    public String phone;

    public String sex;

    @SerializedName("partner_user_id")
    public String partnerUserId;

    public String nickname;

    /**
     * The id comes from the JSON key "user_id", not "id".
     */
    @SerializedName("user_id")
    public int id;

    public String avatar;

    public String email;
}
