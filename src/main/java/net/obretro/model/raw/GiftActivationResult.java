/*
 * Holds the message text returned for a gift activation, read through getMessage.
 */
package net.obretro.model.raw;

public class GiftActivationResult {

    public String message;

    public String getMessage() {
        return message;
    }
}
