/*
 * Holds the result of an authentication step: a completion state, the next step to take, and a
 * message. Boolean checks compare those strings to fixed values. The class is marked for Parceler,
 * and Gson reads proceedTo from proceed_to.
 */
package net.obretro.model.auth;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class AuthStatus {

    private static final String COMPLETION_TYPE_INCOMPLETE = "incomplete";
    private static final String COMPLETION_TYPE_COMPLETED = "complete";

    private static final String PROCEED_TO_PHONE_VERIFICATION = "phone_verification";
    private static final String PROCEED_TO_EMAIL_VERIFICATION = "email_verification";
    private static final String PROCEED_TO_PASSWORD_SETUP = "set_password";


    public String completion;
    @SerializedName("proceed_to")
    public String proceedTo;
    public String message;

    public String getMessage() {
        return message;
    }

    /**
     * A null completion gives false, because equals is called on the constant and not on the
     * field.
     */
    public boolean isCompleted() {
        return COMPLETION_TYPE_COMPLETED.equals(completion);
    }

    public boolean isPoneVerificationNeeded() {
        return PROCEED_TO_PHONE_VERIFICATION.equals(proceedTo);
    }

    public boolean isEmailVerificationNeeded() {
        return PROCEED_TO_EMAIL_VERIFICATION.equals(proceedTo);
    }

    public boolean isPasswordSetupNeeded() {
        return PROCEED_TO_PASSWORD_SETUP.equals(proceedTo);
    }

}
