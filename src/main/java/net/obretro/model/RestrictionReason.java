package net.obretro.model;

import org.parceler.Parcel;

/**
 * One reason the API gives for a restricted video or audio; the message is shown to the user.
 */
@Parcel
public class RestrictionReason {

    public String message;

    /**
     * Parceler creates the object through this constructor and then sets message directly.
     */
    public RestrictionReason() {
        // for Parceler
    }

    public String getMessage() {
        return message;
    }
}
