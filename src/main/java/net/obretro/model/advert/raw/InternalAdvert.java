/*
 * Holds one advert after its raw fields have been turned into typed values: play window, bounds,
 * repeat and timeout in milliseconds, video state, original and internal type, and VAST URLs.
 * Sorting uses only priority.
 */
package net.obretro.model.advert.raw;

import java.util.List;

import net.obretro.model.advert.AdvertBounds;
import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.VastUrl;
import net.obretro.model.advert.VideoState;

public class InternalAdvert implements Comparable<InternalAdvert> {
    public int startTime;
    public int endTime;
    public AdvertBounds bounds;
    public long repeatIntervalMs;
    public long timeoutMs;
    public int priority;
    public VideoState videoState;
    public AdvertType originalType;
    public AdvertType internalType;
    public List<VastUrl> urls;

    @Override
    public int compareTo(InternalAdvert another) {
        // Orders by ascending priority value, so priority 1 sorts before 5 because 1 - 5 = -4.
        return this.priority - another.priority;
    }
}
