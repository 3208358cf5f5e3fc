/*
 * Result of a parental controls request: a success flag and a message.
 */
package net.obretro.model2;

public class ParentalControlsResult {
    public boolean status;
    public String message;

    public boolean isSuccessful() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
