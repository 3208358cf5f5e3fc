/*
 * Parses an authentication response: the user, an AuthStatus, a server message, and a phone number
 * and email, with a toString that lists all five.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import net.obretro.model.auth.AuthStatus;

public class RawAuthResult {

    public RawUser user;
    public AuthStatus status;
    public String message;

    @SerializedName("phone_number")
    public String phone;

    public String email;

    @Override
    public String toString() {
        return "RawAuthResult{" + "user=" + user + ", status=" + status + ", message='" + message + '\'' + ", phone='" + phone + '\'' + ", email='" + email + '\'' + '}';
    }
}
