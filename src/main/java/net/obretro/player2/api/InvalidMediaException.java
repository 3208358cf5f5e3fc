/*
 * Checked exception whose message names the video id lacking media.
 */
package net.obretro.player2.api;

public class InvalidMediaException extends Exception {

    public InvalidMediaException(int videoId) {
        super("Missing media for " + videoId);
    }

}
