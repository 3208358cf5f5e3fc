package net.obretro.player.epg;

import net.obretro.errors.ErrorInfo;

/**
 * List marker for a page of the schedule that failed to load, at the top or at the bottom.
 */
public class ErrorItem {

    private final ErrorInfo errorInfo;
    /**
     * True for a failed load of an earlier day, at the list top. False for a later day, at the
     * bottom.
     */
    private final boolean top;

    /**
     * Private, so the side is set only through the two factories.
     */
    private ErrorItem(ErrorInfo errorInfo, boolean top) {
        this.errorInfo = errorInfo;
        this.top = top;
    }

    public static ErrorItem previousPageError(ErrorInfo errorInfo) {
        return new ErrorItem(errorInfo, true);
    }

    public static ErrorItem nextPageError(ErrorInfo errorInfo) {
        return new ErrorItem(errorInfo, false);
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public boolean isTop() {
        return top;
    }
}
