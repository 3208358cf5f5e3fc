/*
 * Collects the position, play time and virtual play time of one tracking event as whole seconds in
 * string form, in a map keyed by fixed parameter names.
 */
package net.obretro.player.wss;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WssParams {

    private final Map<String, String> params = new HashMap<>();

    public void setPosition(long positionMs) {
        params.put("v_timeline", positionToSeconds(positionMs));
    }

    public void setPlayTime(long playTimeMs) {
        params.put("w_time", durationToSeconds(playTimeMs));
    }

    public void setVirtualPlayTime(long virtualPlayTimeMs) {
        params.put("vw_time", durationToSeconds(virtualPlayTimeMs));
    }

    /**
     * Returns the backing map itself, so later setter calls still change what the caller holds.
     */
    public Map<String, String> build() {
        return params;
    }

    private static String positionToSeconds(long positionMs) {
        // round play position time
        // 9.001 => 10
        // 0.500 => 1
        return Long.toString((long) Math.ceil(positionMs / 1000.0));
    }

    /**
     * Truncates toward zero: 1,999 ms becomes "1", whereas the position rounds up.
     */
    private static String durationToSeconds(long durationMs) {
        return Long.toString(TimeUnit.MILLISECONDS.toSeconds(durationMs));
    }
}
