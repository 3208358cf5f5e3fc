/*
 * Checked exception raised when a list of channels is empty.
 */
package net.obretro.player.tv.playable;

public class MissingChannelsException extends Exception {
    public MissingChannelsException() {
        super("List of channels is empty.");
    }
}
