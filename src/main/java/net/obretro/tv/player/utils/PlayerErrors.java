/*
 * Classifies player errors as recoverable or terminal and maps each error to a string resource for
 * the user. Recoverability comes from a fixed set of exception classes. The message comes from a
 * chain of type checks tried in order.
 */
package net.obretro.tv.player.utils;

import android.support.annotation.StringRes;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.util.HashSet;
import java.util.Set;

import net.obretro.api.ApiErrorException;
import net.obretro.player2.api.InvalidMediaException;
import net.obretro.tv.R;
import net.obretro.tv.utils.ErrorType;

public class PlayerErrors {

    /**
     * Matched by exact class in isRecoverableError, so only these two classes are terminal; a
     * subclass of either is not found in the set.
     */
    private static Set<Class<?>> TERMINAL_ERRORS = new HashSet<>();
    static {
        TERMINAL_ERRORS.add(InvalidMediaException.class);
        TERMINAL_ERRORS.add(UnsupportedDrmException.class);
    }

    private PlayerErrors() {
        // private constructor
    }

    /**
     * Throws NullPointerException on a null error, since getClass is called on it.
     */
    public static boolean isRecoverableError(Throwable error) {
        return !TERMINAL_ERRORS.contains(error.getClass());
    }

    @StringRes
    public static int getErrorMessageResId(Throwable error) {
        int messageId;
        if (error instanceof InvalidMediaException) {
            messageId = R.string.error_player_missing_media;

        } else if (error instanceof UnsupportedDrmException) {
            messageId = R.string.error_player_drm_not_supported;

        } else if (error instanceof ExoPlaybackException
                && error.getCause() instanceof HttpDataSource.HttpDataSourceException) {
            messageId = R.string.error_player_network;

        } else if (error instanceof ApiErrorException) {
            messageId = ErrorType.getMessageStringId(error);

        } else {
            boolean recoverable = isRecoverableError(error);
            messageId = recoverable ? R.string.error_player_default_recoverable_message :
                                      R.string.error_player_default_terminal_message;
        }

        return messageId;
    }

}
