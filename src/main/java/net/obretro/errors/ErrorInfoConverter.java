/*
 * Contract for turning any throwable into a non-null ErrorInfo, often by refining another
 * converter's result.
 */
package net.obretro.errors;

import androidx.annotation.NonNull;

public interface ErrorInfoConverter {

    @NonNull
    ErrorInfo convert(@NonNull Throwable error);
}
