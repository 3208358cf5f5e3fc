/*
 * Refines a base ErrorInfo for auth requests. For an ApiErrorException it replaces both texts with
 * the server's message, but only when that message is non-empty. It also sets the field from the
 * error and forces the type to SERVER. Other throwables pass through as the wrapped converter
 * produced them.
 */
package net.obretro.errors;

import androidx.annotation.NonNull;

import net.obretro.api.ApiError;
import net.obretro.api.ApiErrorException;
import net.obretro.api.ApiErrorField;
import net.obretro.api.ApiErrorType;

public class AuthErrorInfoConverter implements ErrorInfoConverter {

    private final ErrorInfoConverter baseErrorInfoConverter;

    public AuthErrorInfoConverter(ErrorInfoConverter baseErrorInfoConverter) {
        this.baseErrorInfoConverter = baseErrorInfoConverter;
    }

    @NonNull
    @Override
    public ErrorInfo convert(@NonNull Throwable error) {
        ErrorInfo errorInfo = baseErrorInfoConverter.convert(error);
        if (error instanceof ApiErrorException) {
            ApiError apiError = ((ApiErrorException) error).getError();

            String message = apiError.getMessageOrFirst("message");

            ErrorInfo.Builder builder = new ErrorInfo.Builder(errorInfo);
            // A null or empty message leaves the base long and short texts in place.
            if (message != null && !message.isEmpty()) {
                builder.setMessageText(message);
                builder.setShortText(message);
            }
            builder.setField(ApiErrorField.from(apiError.getMessage("field")));
            // Overrides whatever type the base converter chose for this exception.
            builder.setType(ApiErrorType.SERVER);

            return builder.build();
        }
        return errorInfo;
    }
}
