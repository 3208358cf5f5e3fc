package net.obretro.api;

/**
 * One error message from the API; the cause names the input field it belongs to, or is null.
 */
public class ApiErrorMessage {

    private final String cause;
    private final String message;

    /**
     * For a message not tied to any field; getCause then returns null.
     */
    public ApiErrorMessage(String message) {
        this(null, message);
    }

    public ApiErrorMessage(String cause, String message) {
        this.cause = cause;
        this.message = message;
    }

    /**
     * The name of an input field, or null; not a Throwable.
     */
    public String getCause() {
        return cause;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApiErrorMessage{" +
                "cause='" + cause + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
