/*
 * The HTTP status codes the API tells apart, with UNKNOWN standing for anything else.
 */
package net.obretro.api;

public enum ApiResultStatus {

    OK(200),

    FORBIDDEN(403),

    UNAUTHORIZED(401),

    BAD_REQUEST(400),

    INTERNAL_SERVER_ERROR(500),

    UNKNOWN(-1);

    private final int statusCode;

    ApiResultStatus(int code) {
        this.statusCode = code;
    }

    /**
     * Example: from(404) matches no constant and returns UNKNOWN; from(-1) also returns UNKNOWN,
     * by matching its code.
     */
    public static ApiResultStatus from(int code) {
        for (ApiResultStatus status : values()) {
            if (status.statusCode == code) {
                return status;
            }
        }
        return UNKNOWN;
    }

    public int getCode() {
        return statusCode;
    }
}
