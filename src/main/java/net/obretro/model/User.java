/*
 * Holds one account profile: id, nickname, contact details, gender, newsletter flag and auth
 * tokens. Equality and hashing depend on id alone, and Parceler copies the public fields through
 * the companion wrapper.
 */
package net.obretro.model;

import org.parceler.Parcel;

@Parcel
public class User {

    public int     id;
    public String nickname;
    public String avatar;
    public String email;
    public String birthday;
    public String phone;
    public Gender sex;

    public boolean newsletterSubscription;

    /**
     * Left out of toString, equals and hashCode.
     */
    public AuthTokens tokens;

    public User() { }

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPhone() {
        return phone;
    }

    public Gender getSex() {
        return sex;
    }

    public boolean isNewsletterSubscription() {
        return newsletterSubscription;
    }

    /**
     * Builds a quoted key and value listing of the profile fields, leaving tokens out.
     */
    @Override
    public String toString() {
        return "{" +
                "'id' : " + id + ", "+
                "'nickname' : '" + nickname + "', " +
                "'email' : '" + email + "', " +
                "'avatar' : '" + avatar + "', " +
                "'birthday' : '" + birthday + "', " +
                "'phone' : '" + phone + "', "  +
                "'sex' : '" + sex + "'" +
                "'newsletterSubscription' : '" + newsletterSubscription + "'" +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        // Two Users with the same id are equal even when every other field differs, such as an old
        // and a refreshed copy of the same profile.
        return id == user.id;
    }

    @Override
    public int hashCode() {
        // Uses id as the hash, consistent with equals, so equal users fall in the same hash
        // bucket.
        return id;
    }
}
