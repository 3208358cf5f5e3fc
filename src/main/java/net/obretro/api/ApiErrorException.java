package net.obretro.api;

import java.io.IOException;

/**
 * An IOException that carries an API status and an ApiError. Its text is the error's first
 * message, so stream error handlers see what the server said.
 */
public class ApiErrorException extends IOException {

    private final ApiResultStatus status;
    private final ApiError error;

    public ApiErrorException(ApiResultStatus status) {
        this(status, new ApiError());
    }

    public ApiErrorException(ApiResultStatus status, ApiError error) {
        this.status = status;
        this.error = error;
    }

    public ApiResultStatus getStatus() {
        return status;
    }

    public ApiError getError() {
        return error;
    }

    @Override
    public String getMessage() {
        // Neither constructor passes a message to IOException, so the fallback is null and
        // getMessage returns null when the error has no messages.
        return error.getFirstMessageOrDefault(super.getMessage());
    }
}
