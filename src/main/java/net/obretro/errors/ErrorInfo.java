/*
 * Holds everything needed to show one error: two drawable ids, long, short and action texts, the
 * related field and an error type. Values are copied from a Builder and never change afterwards. A
 * Builder starts either empty (ids 0, texts null, field UNDEFINED, type UNKNOWN) or as a copy of
 * an existing ErrorInfo, so converters can change a few values and keep the rest. Equality and
 * hashing cover all seven fields.
 */
package net.obretro.errors;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.Objects;

import net.obretro.api.ApiErrorField;
import net.obretro.api.ApiErrorType;

public class ErrorInfo {

    /**
     * Stays 0 when the builder never set an icon.
     */
    @DrawableRes
    private final int iconResId;
    @DrawableRes
    private final int smallIconResId;
    /**
     * Any of the three texts may be null if the builder never set it.
     */
    private final String messageText;
    private final String actionText;
    private final String shortText;
    /**
     * UNDEFINED when the error is not tied to a particular input.
     */
    private final ApiErrorField field;
    private final ApiErrorType type;

    public ErrorInfo(@NonNull Builder builder) {
        this.iconResId = builder.iconResId;
        this.smallIconResId = builder.smallIconResId;
        this.messageText = builder.messageText;
        this.shortText = builder.shortText;
        this.actionText = builder.actionText;
        this.field = builder.field;
        this.type = builder.type;
    }

    @DrawableRes
    public int getIconResId() {
        return iconResId;
    }

    @DrawableRes
    public int getSmallIconResId() {
        return smallIconResId;
    }

    public String getMessageText() {
        return messageText;
    }

    @SuppressWarnings("WeakerAccess")
    public String getShortMessageText() { return shortText; }

    public String getActionText() {
        return actionText;
    }

    @SuppressWarnings("WeakerAccess")
    public ApiErrorField getField() {
        return field;
    }

    @SuppressWarnings("WeakerAccess")
    public ApiErrorType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means an instance of a subclass never equals a plain ErrorInfo.
        if (o == null || getClass() != o.getClass()) return false;
        ErrorInfo errorInfo = (ErrorInfo) o;
        // Texts are compared with Objects.equals, so two null texts count as equal; field and type
        // are compared by reference.
        return iconResId == errorInfo.iconResId &&
                smallIconResId == errorInfo.smallIconResId &&
                Objects.equals(messageText, errorInfo.messageText) &&
                Objects.equals(shortText, errorInfo.shortText) &&
                Objects.equals(actionText, errorInfo.actionText) &&
                field == errorInfo.field &&
                type == errorInfo.type;
    }

    @Override
    public int hashCode() {
        // Uses the same seven values as equals, so equal instances hash alike.
        return Objects.hash(iconResId, smallIconResId, messageText, shortText, actionText, field, type);
    }

    public static class Builder {

        private int iconResId;
        private int smallIconResId;
        private String messageText;
        private String actionText;
        private String shortText;
        private ApiErrorField field;
        private ApiErrorType type;

        /**
         * These defaults let build() without setters yield a non-null field and type; icon ids
         * stay 0 and texts stay null.
         */
        public Builder() {
            field = ApiErrorField.UNDEFINED;
            type = ApiErrorType.UNKNOWN;
        }

        /**
         * Copies every value, so converters can start from a base result and override only
         * selected ones.
         */
        public Builder(@NonNull ErrorInfo errorInfo) {
            this.iconResId = errorInfo.iconResId;
            this.smallIconResId = errorInfo.smallIconResId;
            this.messageText = errorInfo.messageText;
            this.shortText = errorInfo.shortText;
            this.actionText = errorInfo.actionText;
            this.field = errorInfo.field;
            this.type = errorInfo.type;
        }

        @NonNull
        public Builder setIconResId(@DrawableRes int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        @NonNull
        public Builder setSmallIconResId(@DrawableRes int iconResId) {
            this.smallIconResId = iconResId;
            return this;
        }

        @NonNull
        public Builder setMessageText(String text) {
            this.messageText = text;
            return this;
        }

        @NonNull
        public Builder setShortText(String text) {
            this.shortText = text;
            return this;
        }

        @NonNull
        public Builder setActionText(String actionText) {
            this.actionText = actionText;
            return this;
        }

        @NonNull
        public Builder setField(ApiErrorField field) {
            this.field = field;
            return this;
        }

        @NonNull
        public Builder setType(ApiErrorType type) {
            this.type = type;
            return this;
        }

        /**
         * Each call makes a new ErrorInfo from the current values. Later setter calls do not alter
         * instances already built.
         */
        @NonNull
        public ErrorInfo build() {
            return new ErrorInfo(this);
        }
    }
}
