/*
 * Wraps an ErrorInfo so an error can be placed in a list as its own item type.
 */
package net.obretro.core.presenters;

import net.obretro.errors.ErrorInfo;

public class ErrorItem {
    private final ErrorInfo errorInfo;

    public ErrorItem(ErrorInfo errorInfo) {

        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }
}
