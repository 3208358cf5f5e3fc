package net.obretro.model.auth;

import net.obretro.model.User;

import org.parceler.Parcel;

/**
 * Outcome of a login, registration or restore step: the status says whether the flow is complete
 * or which verification comes next; the user is set once it is complete.
 */
@Parcel
public class AuthResult {

    /**
     * The fields stay public and mutable because AuthResult$$Parcelable creates instances with the
     * no-argument constructor and assigns these fields directly.
     */
    public User user;
    public AuthStatus status;
    public String message;
    public String phone;
    public String email;

    public AuthResult() {
        // for Parceler
    }

    public User getUser() {
        return user;
    }

    public AuthStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
