/*
 * Collects error messages from the server, each optionally tied to a cause such as a form field
 * name, along with a status code and exception text. Lookups by field scan the messages in
 * insertion order and return the first match. getMessageOrFirst and getFirstMessageOrDefault fall
 * back to the first message when nothing matches.
 */
package net.obretro.api;

import java.util.ArrayList;
import java.util.List;

public class ApiError {
    /**
     * Kept in insertion order; getMessages returns this list itself, not a copy.
     */
    private final List<ApiErrorMessage> messages = new ArrayList<>();
    private int code;
    private String exception;

    public ApiError() {
    }

    /**
     * The message is added with no cause, so field lookups never find it; only the first-message
     * fallbacks return it.
     */
    public ApiError(int code, String message, String exception) {
        this.code = code;
        this.exception = exception;

        addMessage(message);
    }

    public ApiError(String message) {
        addMessage(message);
    }

    public String getFirstMessageOrDefault(String def) {
        return messages.isEmpty() ? def : messages.get(0).getMessage();
    }

    /**
     * Example: with messages [(email, 'taken'), (none, 'bad')], field 'phone_number' finds no
     * match and returns 'taken'; with no messages it returns null.
     */
    public String getMessageOrFirst(String field) {
        ApiErrorMessage message = findMessage(field);
        if (message != null) {
            return message.getMessage();
        } else if (!messages.isEmpty()) {
            return messages.get(0).getMessage();
        }
        return null;
    }

    public String getMessage(String field) {
        final ApiErrorMessage message = findMessage(field);
        return (message != null) ? message.getMessage() : null;
    }

    public boolean hasMessage(String field) {
        return findMessage(field) != null;
    }

    private ApiErrorMessage findMessage(String field) {
        // A null field never matches, not even a message added without a cause.
        if (field == null) {
            return null;
        }


        for (ApiErrorMessage message : messages) {
            // Calling equals on the field, which is known to be non-null, handles messages whose
            // cause is null.
            if (field.equals(message.getCause())) {
                return message;
            }
        }

        return null;
    }

    public int getCode() {
        return code;
    }

    public String getException() {
        return exception;
    }

    public void addMessage(String message) {
        messages.add(new ApiErrorMessage(message));
    }

    public void addMessage(String cause, String message) {
        messages.add(new ApiErrorMessage(cause, message));
    }

    public boolean hasMessages() {
        return messages.size() > 0;
    }

    public List<ApiErrorMessage> getMessages() {
        return messages;
    }

    @Override
    public String toString() {
        return "ApiError{" +
                "messages=" + messages +
                '}';
    }
}
