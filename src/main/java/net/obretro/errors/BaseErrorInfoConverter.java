/*
 * Builds the starting ErrorInfo that other converters decorate. It picks icons, localized long and
 * short texts and a type from the throwable's class, then gives every result the same retry action
 * label and an UNDEFINED field. Strings are resolved from the Context's resources at each
 * conversion, not cached.
 */
package net.obretro.errors;

import android.content.Context;

import androidx.annotation.NonNull;

import net.obretro.api.ApiErrorField;
import net.obretro.api.ApiErrorType;
import net.obretro.api.ApiIOException;
import net.obretro.api.ApiServerException;

public class BaseErrorInfoConverter implements ErrorInfoConverter {

    /**
     * Used only to look up string resources; held for the converter's lifetime.
     */
    private final Context context;

    public BaseErrorInfoConverter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ErrorInfo convert(@NonNull Throwable error) {
        ErrorInfo.Builder builder = new ErrorInfo.Builder();

        // The network check runs first, so it wins over the server check. Anything that is neither
        // class falls to the general branch with type UNKNOWN.
        if (error instanceof ApiIOException) {
            builder.setIconResId(R.drawable.ic_vector_network_error);
            builder.setSmallIconResId(R.drawable.ic_vector_network_error_small);
            builder.setMessageText(context.getString(R.string.error_connection_message));
            builder.setShortText(context.getString(R.string.error_connection_short_message));
            builder.setType(ApiErrorType.NETWORK);
        } else if (error instanceof ApiServerException) {
            builder.setIconResId(R.drawable.ic_vector_general_error);
            builder.setSmallIconResId(R.drawable.ic_vector_general_error_small);
            builder.setMessageText(context.getString(R.string.error_server_message));
            builder.setShortText(context.getString(R.string.error_server_short_message));
            builder.setType(ApiErrorType.SERVER);
        } else {
            builder.setIconResId(R.drawable.ic_vector_general_error);
            builder.setSmallIconResId(R.drawable.ic_vector_general_error_small);
            builder.setMessageText(context.getString(R.string.error_general_message));
            builder.setShortText(context.getString(R.string.error_general_short_message));
            builder.setType(ApiErrorType.UNKNOWN);
        }

        // These two settings apply to all three branches; API-aware converters may overwrite the
        // field afterwards.
        builder.setActionText(context.getString(R.string.retry));
        builder.setField(ApiErrorField.UNDEFINED);
        return builder.build();
    }
}
