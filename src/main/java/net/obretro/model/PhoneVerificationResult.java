/*
 * Response model whose private message and phone-number fields Gson fills by reflection from the
 * JSON keys "message" and "phone_number"; it exposes them only through getters.
 */
package net.obretro.model;

import com.google.gson.annotations.SerializedName;

public class PhoneVerificationResult {

    @SerializedName("message")
    private String message;
    @SerializedName("phone_number")
    private String phoneNumber;

    public String getMessage() {
        return message;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
