/*
 * Turns media load callbacks into readable text and forwards each one to a segment listener. Load
 * start, completion, cancellation and error each build a message with the segment name and
 * optional byte range, then a second line with data type, track type and media time range.
 * Completed, canceled and failed loads add a line with bytes and duration, and errors also add the
 * exception class name. Each event is wrapped in a SegmentInfo tagged with a number from 1 to 4 by
 * callback. Error-only, discard and format-change callbacks are ignored.
 */
package net.obretro.tv.player.utils;

import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

import net.obretro.player2.MediaSourceEventListener;
import net.obretro.player2.PlayerDebugUtils;

public class FormattingMediaSourceEventListener implements MediaSourceEventListener {

    private static final long ONE_KILOBYTE = 1024;
    /**
     * 1024 * 1024 = 1,048,576 bytes.
     */
    private static final long ONE_MEGABYTE = ONE_KILOBYTE * ONE_KILOBYTE;

    private final SegmentEventListener listener;
    /**
     * When true, load starts produce no event, so only finished, canceled or failed loads reach
     * the listener.
     */
    private final boolean ignoreLoadStart;

    public FormattingMediaSourceEventListener(SegmentEventListener listener, boolean ignoreLoadStart) {
        this.listener = listener;
        this.ignoreLoadStart = ignoreLoadStart;
    }

    public FormattingMediaSourceEventListener(SegmentEventListener listener) {
        this(listener, false);
    }

    @Override
    public void onLoadStarted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                              int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                              long mediaEndTimeMs, long elapsedRealtimeMs) {
        if (ignoreLoadStart) {
            return;
        }
        String message = formatDataSpec(dataSpec) + formatLoad(dataType, trackType, mediaStartTimeMs, mediaEndTimeMs);
        // The numbers 1 to 4 passed here tell the listener which callback produced the event:
        // start, complete, cancel or error.
        SegmentInfo event = new SegmentInfo(dataSpec, 1, message);
        listener.onSegmentEvent(event);
    }

    @Override
    public void onLoadCompleted(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                                int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                                long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        // Example: "seg.ts » bytes=1000-1500" then "\nMEDIA » VIDEO » pos=…" then "\n1.5 MB in 1.2
        // s".
        String message = formatDataSpec(dataSpec)
                + formatLoad(dataType, trackType, mediaStartTimeMs, mediaEndTimeMs)
                + "\n" + formatBytesLoaded(bytesLoaded)
                + " in " + formatLoadDuration(loadDurationMs);
        SegmentInfo event = new SegmentInfo(dataSpec, 2, message);
        listener.onSegmentEvent(event);
    }

    @Override
    public void onLoadCanceled(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                               int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                               long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs, long bytesLoaded) {
        String message = formatDataSpec(dataSpec)
                + formatLoad(dataType, trackType, mediaStartTimeMs, mediaEndTimeMs)
                + "\n" + formatBytesLoaded(bytesLoaded)
                + " in " + formatLoadDuration(loadDurationMs);
        SegmentInfo event = new SegmentInfo(dataSpec, 3, message);
        listener.onSegmentEvent(event);
    }

    @Override
    public void onLoadError(DataSpec dataSpec, int dataType, int trackType, Format trackFormat,
                            int trackSelectionReason, Object trackSelectionData, long mediaStartTimeMs,
                            long mediaEndTimeMs, long elapsedRealtimeMs, long loadDurationMs,
                            long bytesLoaded, IOException error, boolean wasCanceled) {
        String message = formatDataSpec(dataSpec)
                + formatLoad(dataType, trackType, mediaStartTimeMs, mediaEndTimeMs)
                + "\n" + formatBytesLoaded(bytesLoaded)
                + " in " + formatLoadDuration(loadDurationMs)
                + "\n" + error.getClass().getSimpleName();
        SegmentInfo event = new SegmentInfo(dataSpec, 4, message);
        listener.onSegmentEvent(event);
    }

    @Override
    public void onLoadError(IOException error) {
        // do nothing
    }

    @Override
    public void onUpstreamDiscarded(int trackType, long mediaStartTimeMs, long mediaEndTimeMs) {
        // do nothing
    }

    @Override
    public void onDownstreamFormatChanged(int trackType, Format trackFormat,
                                          int trackSelectionReason, Object trackSelectionData,
                                          long mediaTimeMs) {
        // do nothing
    }

    // formatting logic

    private static String formatDataSpec(DataSpec spec) {
        final String specString;
        // A range appears only when the load starts past byte 0 and has a known length; a load at
        // position 0 shows just the name. Example: position 1000 and length 500 give "name »
        // bytes=1000-1500", the end being position plus length.
        if (spec.absoluteStreamPosition != 0 && spec.length != C.LENGTH_UNSET) {
            specString = String.format("%s » bytes=%d-%d", spec.uri.getLastPathSegment(),
                    spec.absoluteStreamPosition, (spec.absoluteStreamPosition + spec.length));
        } else {
            specString = spec.uri.getLastPathSegment();
        }
        return specString;
    }

    private static String formatLoad(int dataType, int trackType, long mediaStartTimeMs,
                                       long mediaEndTimeMs) {

        // The leading newline puts the load details on their own line under the segment name.
        String loadString = "\n" + getDataTypeString(dataType);

        String trackTypeString = getTrackTypeString(trackType);
        // Unknown track types map to an empty string, so no track part is appended.
        if (!TextUtils.isEmpty(trackTypeString)) {
            loadString += " » " + trackTypeString;
        }

        // The time range is added only when both bounds are set; a single unset bound drops the
        // whole range.
        if (mediaStartTimeMs != C.TIME_UNSET && mediaEndTimeMs != C.TIME_UNSET) {
            loadString += String.format(" » pos=%s-%s",
                    PlayerDebugUtils.formatTimeInterval(mediaStartTimeMs),
                    PlayerDebugUtils.formatTimeInterval(mediaEndTimeMs));
        }

        return loadString;
    }

    private static String formatLoadDuration(long loadDurationMs) {
        String durationString;
        // Durations under 200 ms are shown as whole milliseconds, e.g. 150 gives "150 ms"; longer
        // ones are shown as seconds with one decimal, e.g. 1234 gives "1.2 s". String.format uses
        // the default locale, so the decimal mark can be a comma.
        if (loadDurationMs < 200) {
            durationString = loadDurationMs + " ms";
        } else {
            durationString = String.format("%.1f s", loadDurationMs * 0.001);
        }
        return durationString;
    }

    private static String formatBytesLoaded(long bytesLoaded) {
        String loadedString;
        // Thresholds are strict: exactly 1024 bytes prints "1024 bytes" and exactly 1,048,576
        // prints "1024.0 KB". Example: 1,572,864 bytes prints "1.5 MB".
        if (bytesLoaded > ONE_MEGABYTE) {
            loadedString = String.format("%.1f MB", bytesLoaded / (double) ONE_KILOBYTE / ONE_KILOBYTE);
        } else if (bytesLoaded > ONE_KILOBYTE) {
            loadedString = String.format("%.1f KB", bytesLoaded / (double) ONE_KILOBYTE);
        } else {
            loadedString = bytesLoaded + " bytes";
        }
        return loadedString;
    }

    private static String getTrackTypeString(int trackType) {
        String typeString;
        switch (trackType) {
            case C.TRACK_TYPE_AUDIO:
                typeString = "AUDIO";
                break;
            case C.TRACK_TYPE_VIDEO:
                typeString = "VIDEO";
                break;
            case C.TRACK_TYPE_DEFAULT:
                typeString = "DEFAULT";
                break;
            case C.TRACK_TYPE_METADATA:
                typeString = "METADATA";
                break;
            case C.TRACK_TYPE_TEXT:
                typeString = "TEXT";
                break;
            case C.TRACK_TYPE_UNKNOWN:
            default:
                // Unknown and unlisted track types both give an empty label, which formatLoad then
                // omits.
                typeString = "";
                break;
        }
        return typeString;
    }

    private static String getDataTypeString(int dataType) {
        String typeString;
        switch (dataType) {
            case 3:
                typeString = "DRM";
                break;
            case 2:
                typeString = "INITIALIZATION";
                break;
            case 4:
                typeString = "MANIFEST";
                break;
            case 1:
                typeString = "MEDIA";
                break;
            case 5:
                typeString = "SYNCHRONIZATION";
                break;
            default:
                // Unlisted data types give an empty label, but formatLoad still appends it, so
                // that line then begins with the track part's " » " or is left empty.
                typeString = "";
                break;
        }
        return typeString;
    }
}
