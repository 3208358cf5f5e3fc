/*
 * Refines a base ErrorInfo for API errors. It first asks the wrapped converter for a result. Only
 * for an ApiErrorException does it overlay the server's "message" text and "field" onto a copy of
 * that result, keeping the base icons, action text and type. Every other throwable gets the base
 * result unchanged.
 */
package net.obretro.errors;

import androidx.annotation.NonNull;

import net.obretro.api.ApiError;
import net.obretro.api.ApiErrorException;
import net.obretro.api.ApiErrorField;

public class ApiErrorInfoConverter implements ErrorInfoConverter {

    /**
     * Supplies the starting ErrorInfo that this converter copies and adjusts.
     */
    private final ErrorInfoConverter baseErrorInfoConverter;

    public ApiErrorInfoConverter(ErrorInfoConverter baseErrorInfoConverter) {
        this.baseErrorInfoConverter = baseErrorInfoConverter;
    }

    @NonNull
    @Override
    public ErrorInfo convert(@NonNull Throwable error) {
        ErrorInfo errorInfo = baseErrorInfoConverter.convert(error);
        if (error instanceof ApiErrorException) {
            ApiError apiError = ((ApiErrorException) error).getError();

            ApiErrorField field = ApiErrorField.from(apiError.getMessage("field"));
            String message = apiError.getMessageOrFirst("message");
            String shortMessage = message;
            // When the API error has no "message", both texts fall back to the base converter's
            // texts.
            if (message == null) {
                shortMessage = errorInfo.getShortMessageText();
                message = errorInfo.getMessageText();
            }
            // An empty message keeps the empty short text but takes the base long text, so the
            // long text is never left empty while the base has one.
            if (message == null || message.isEmpty()) {
                message = errorInfo.getMessageText();
            }

            return new ErrorInfo.Builder(errorInfo)
                    .setMessageText(message)
                    .setShortText(shortMessage)
                    .setField(field)
                    .build();
        }
        return errorInfo;
    }
}
