/*
 * Error raised when no playable program is found for a channel at a target time given in
 * milliseconds.
 */
package net.obretro.player.tv;

import net.obretro.model.TvChannel;

public class MissingProgramException extends Exception {

    private final TvChannel channel;
    private final long targetTimeMs;

    /**
     * Package-private and passing no message, so getMessage stays null and only toString carries
     * the details.
     */
    MissingProgramException(TvChannel channel, long targetTimeMs) {
        this.channel = channel;
        this.targetTimeMs = targetTimeMs;
    }

    public TvChannel getChannel() {
        return channel;
    }

    public long getTargetTime() {
        return targetTimeMs;
    }

    @Override
    public String toString() {
        return "Can't find program: channel = " + channel + ", target time = " + targetTimeMs;
    }
}
