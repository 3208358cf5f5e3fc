/*
 * Marks errors the server reported, either as an HTTP error status or as an unsuccessful result
 * body.
 */
package net.obretro.api;

public class ApiServerException extends ApiErrorException {

    public ApiServerException(ApiResultStatus status) {
        super(status);
    }

    public ApiServerException(ApiResultStatus status, ApiError error) {
        super(status, error);
    }
}
