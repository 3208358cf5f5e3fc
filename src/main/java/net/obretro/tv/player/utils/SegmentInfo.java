/*
 * Describes one network segment event: the requested data range, what happened to the request and
 * a free-text description. The operation is one of four codes, which operationString renders as a
 * short arrow marker. The DataSpec is wrapped in a DataSpecHolder that gives it value equality on
 * its URI and range fields.
 */
package net.obretro.tv.player.utils;

import com.google.android.exoplayer2.upstream.DataSpec;

public class SegmentInfo {

    public static final int OPERATION_START    = 0x01;
    public static final int OPERATION_COMPLETE = 0x02;
    public static final int OPERATION_CANCEL   = 0x03;
    public static final int OPERATION_ERROR    = 0x04;

    public final DataSpecHolder specHolder;
    public final int operation;
    public final String description;

    public SegmentInfo(DataSpec dataSpec, int operation, String description) {
        this.specHolder = new DataSpecHolder(dataSpec);
        this.operation = operation;
        this.description = description;
    }

    public int operation() {
        return operation;
    }

    /**
     * Codes outside the four constants, zero included, return "***" instead of failing.
     */
    public String operationString() {
        switch (operation) {
            case OPERATION_START: return "-->";
            case OPERATION_COMPLETE: return "<--";
            case OPERATION_CANCEL: return "X--";
            case OPERATION_ERROR: return "XXX";
            default: return "***";
        }
    }

    public String getDescription() {
        return description;
    }

    public DataSpecHolder getSpecHolder() {
        return specHolder;
    }

    /**
     * Holders are equal when both DataSpecs are null, or when URI, absoluteStreamPosition,
     * position and length all match. Other DataSpec fields are ignored, so start and complete
     * events for the same range produce equal holders.
     */
    public static class DataSpecHolder {

        public final DataSpec dataSpec;

        public DataSpecHolder(DataSpec dataSpec) {
            this.dataSpec = dataSpec;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            DataSpecHolder that = (DataSpecHolder) o;

            if (dataSpec == null) return that.dataSpec == null;
            if (that.dataSpec == null) return false;

            return dataSpec.absoluteStreamPosition == that.dataSpec.absoluteStreamPosition
                    && dataSpec.position == that.dataSpec.position
                    && dataSpec.length == that.dataSpec.length
                    && (dataSpec.uri == null ?
                        that.dataSpec.uri == null : dataSpec.uri.equals(that.dataSpec.uri));
        }

        /**
         * Matches equals: a null DataSpec hashes to 0. Each long is folded to an int by XOR of its
         * high and low halves, so a position of 5 contributes 5. The parts are then combined by
         * multiplying by 31 at each step.
         */
        @Override
        public int hashCode() {
            if (dataSpec == null) return 0;
            int result = dataSpec.uri != null ? dataSpec.uri.hashCode() : 0;
            result = 31 * result + (int) (dataSpec.absoluteStreamPosition ^ (dataSpec.absoluteStreamPosition >>> 32));
            result = 31 * result + (int) (dataSpec.position ^ (dataSpec.position >>> 32));
            result = 31 * result + (int) (dataSpec.length ^ (dataSpec.length >>> 32));
            return result;
        }
    }

}
