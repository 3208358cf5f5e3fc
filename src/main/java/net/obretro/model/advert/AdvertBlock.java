/*
 * Groups the adverts that share one placement and turns its configured start and end bounds into
 * millisecond times. The constructor copies settings from an InternalAdvert and wraps the advert
 * list read-only. prepare must then run, with the content duration when bounds are percentages,
 * before getStartTime and getEndTime return real values, and isPrepared tells whether it has.
 * toString prints the block, then one tab-indented line per advert.
 */
package net.obretro.model.advert;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.obretro.model.advert.raw.InternalAdvert;

public class AdvertBlock {

    private final int id;

    private final AdvertType originalType;
    private final AdvertType internalType;

    private final long timeoutMs;
    private final long repeatIntervalMs;

    private final int startTime;
    private final int endTime;
    private final AdvertBounds bounds;

    private final VideoState videoState;

    private final List<Advert> adverts;

    /**
     * Set only by prepare; until then startTimeMs and endTimeMs both stay 0.
     */
    private boolean prepared;
    private long startTimeMs;
    private long endTimeMs;

    public AdvertBlock(int id, InternalAdvert internalAdvert, List<Advert> adverts) {
        this.id = id;
        this.originalType = internalAdvert.originalType;
        this.internalType = internalAdvert.internalType;
        this.timeoutMs = internalAdvert.timeoutMs;
        this.repeatIntervalMs = internalAdvert.repeatIntervalMs;
        this.startTime = internalAdvert.startTime;
        this.endTime = internalAdvert.endTime;
        this.bounds = internalAdvert.bounds;
        this.videoState = internalAdvert.videoState;
        if (adverts != null && !adverts.isEmpty()) {
            this.adverts = Collections.unmodifiableList(adverts);
        } else {
            this.adverts = Collections.emptyList();
        }
    }

    public boolean isPrepared() {
        return prepared;
    }

    /**
     * Seconds bounds convert directly and ignore durationMs. Percent bounds need a positive
     * duration, e.g. 3,600,000 ms with bounds 10 and 50 gives 360,000 and 1,800,000 ms. With
     * percent bounds and a zero or negative duration nothing changes and the block stays
     * unprepared, so a caller can call again once the duration is known.
     */
    public void prepare(long durationMs) {
        if (bounds == AdvertBounds.SECONDS) {
            startTimeMs = TimeUnit.SECONDS.toMillis(startTime);
            endTimeMs = TimeUnit.SECONDS.toMillis(endTime);
            prepared = true;
        } else if (bounds == AdvertBounds.PERCENT && durationMs > 0L) {
            // Multiplying before dividing keeps precision in long integer arithmetic; dividing
            // first would truncate the percentage to 0.
            startTimeMs = durationMs * startTime / 100L;
            endTimeMs = durationMs * endTime / 100L;
            prepared = true;
        }
    }

    /**
     * Reads the raw configured bounds, not the millisecond values, so it works before prepare; a
     * block with both bounds at 0 counts as untimed.
     */
    public boolean isTimed() {
        return startTime > 0 || endTime > 0;
    }

    public int getId() {
        return id;
    }

    public long getTimeout() {
        return timeoutMs;
    }

    public boolean hasTimeout() {
        return timeoutMs > 0L;
    }

    public long getRepeatInterval() {
        return repeatIntervalMs;
    }

    public boolean hasRepeatInterval() {
        return repeatIntervalMs > 0L;
    }

    public long getStartTime() {
        return startTimeMs;
    }

    public long getEndTime() {
        return endTimeMs;
    }

    public AdvertType getOriginalType() {
        return originalType;
    }

    public AdvertType getInternalType() {
        return internalType;
    }

    public VideoState getVideoState() {
        return videoState;
    }

    public List<Advert> getAdverts() {
        return adverts;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append('#').append(id).append(':').append(' ');
        sb.append(internalType.name());
        // The original type is appended only when it differs, e.g. "MID_ROLL -> PAUSE_ROLL".
        if (internalType != originalType) {
            sb.append(' ').append("->").append(' ').append(originalType.name());
        }
        sb.append(' ').append('(').append(videoState.name()).append("),").append(' ');

        String timeFrame;
        // After prepare, times print as whole seconds, truncated; before it, the raw bounds print
        // with their unit, "s" for SECONDS and "%" otherwise.
        if (prepared) {
            timeFrame = String.format("[%ds, %ds]",
                    TimeUnit.MILLISECONDS.toSeconds(startTimeMs),
                    TimeUnit.MILLISECONDS.toSeconds(endTimeMs));
        } else {
            String postfix;
            if (bounds == AdvertBounds.SECONDS) {
                postfix = "s";
            } else {
                postfix = "%";
            }
            timeFrame = String.format("[%d%s, %d%s]", startTime, postfix, endTime, postfix);
        }
        sb.append(timeFrame);

        sb.append(',').append(' ');
        // Both values are truncated to whole seconds, so 1500 ms shows as 1s.
        sb.append("timeout = ").append(TimeUnit.MILLISECONDS.toSeconds(timeoutMs)).append("s, ");
        sb.append("repeat interval = ").append(TimeUnit.MILLISECONDS.toSeconds(repeatIntervalMs)).append("s");

        for (Advert advert : adverts) {
            sb.append('\n').append('\t').append(advert);
        }

        return sb.toString();
    }
}
