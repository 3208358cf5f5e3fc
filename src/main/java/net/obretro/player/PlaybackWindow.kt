package net.obretro.player

import java.util.Date

/**
 * Data structure to describe playback window for any time shifted or live content.
 *
 * @param startDate represents the exact time when seekable range starts. If null - start is unbounded.
 * @param endDate represents the exact time when seekable range ends. If null - end is unbounded.
 * @param seekMode describes mechanism by which player should choose offset position for seek operation.
 * @param source can be any extra data regarding the stream.
 */
class PlaybackWindow<out T>(
        val startDate: Date?,
        val endDate: Date?,
        val seekMode: SeekMode,
        val source: T
) {

    /**
     * Total time duration of the bounded window.
     * If either start or end dates are null - returns the "time unset" marker value.
     */
    val duration: Long by lazy {
        when {
            // Duration is in milliseconds, from Date.time; a 2-hour window gives 7 200 000. An end
            // before the start yields a negative value.
            startDate != null && endDate != null -> endDate.time - startDate.time
            // "time unset" marker (Long.MIN_VALUE + 1)
            else -> -9223372036854775807L
        }
    }

    /**
     * Indicator whether playback window has start date.
     */
    fun hasStartDate(): Boolean {
        return startDate != null
    }

    /**
     * Indicator whether playback window has end date.
     */
    fun hasEndDate(): Boolean {
        return endDate != null
    }

    /**
     * Indicator whether playback window is bounded (both start and end are specified)
     */
    fun isBounded(): Boolean {
        return hasStartDate() && hasEndDate()
    }

    /**
     * Indicator whether playback window is unbounded (at least one of start and end is not specified)
     */
    fun isOpen(): Boolean {
        return !isBounded()
    }

    /**
     * source takes no part in equality, so windows differing only in source compare equal;
     * hashCode agrees by also skipping it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PlaybackWindow<*>

        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        // Reference comparison is used for seekMode, so two distinct but equal instances are
        // treated as different.
        if (seekMode !== other.seekMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startDate?.hashCode() ?: 0
        result = 31 * result + (endDate?.hashCode() ?: 0)
        // seekMode is non-null, so it is hashed directly, while the nullable dates contribute 0
        // when absent.
        result = 31 * result + seekMode.hashCode()
        return result
    }
}
