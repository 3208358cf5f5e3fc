/*
 * Holds a status flag and a message; isSuccessful simply returns status.
 */
package net.obretro.model;

public class ParentalControlsResult {

    public boolean status;
    public String  message;


    public boolean isSuccessful() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
