/*
 * Marks failures caused by I/O, such as network errors, as opposed to errors the server reported.
 */
package net.obretro.api;

public class ApiIOException extends ApiErrorException {
    public ApiIOException(ApiResultStatus status) {
        super(status);
    }

    public ApiIOException(ApiResultStatus status, ApiError error) {
        super(status, error);
    }
}
