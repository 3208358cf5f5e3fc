/*
 * Turns playback failures into ErrorInfo for the error screen. Unsupported DRM and HTTP failures
 * get player-specific text and icons, and everything else goes to the base converter. The checks
 * run in order (DRM, then network, then base), and each result's strings are resolved from the
 * context at conversion time.
 */
package net.obretro.player;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import net.obretro.errors.BaseErrorInfoConverter;
import net.obretro.errors.ErrorInfo;
import net.obretro.player.core.R;

public class PlayerErrorInfoConverter extends BaseErrorInfoConverter {

    /**
     * Kept here as well as passed to the base class, so strings can be resolved in the
     * player-specific cases.
     */
    private final Context context;

    public PlayerErrorInfoConverter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ErrorInfo convert(Throwable throwable) {
        // The DRM case uses the same string for both the full message and the short text, and
        // offers a close action rather than retry.
        if (throwable instanceof UnsupportedDrmException) {
            return createErrorInfo(
                    context,
                    R.drawable.ic_vector_general_error,
                    R.drawable.ic_vector_general_error_small,
                    R.string.error_player_drm_not_supported,
                    R.string.error_player_drm_not_supported,
                    R.string.close
            );
        } else if (isPlaybackNetworkError(throwable)) {
            return createErrorInfo(
                    context,
                    R.drawable.ic_vector_network_error,
                    R.drawable.ic_vector_network_error_small,
                    R.string.error_connection_message,
                    R.string.error_connection_short_message,
                    R.string.retry
            );
        } else {
            return super.convert(throwable);
        }
    }

    /**
     * Only the direct cause is checked. An ExoPlaybackException whose HttpDataSourceException sits
     * deeper in the chain falls through to the base converter.
     */
    private static boolean isPlaybackNetworkError(Throwable throwable) {
        return throwable instanceof ExoPlaybackException &&
                throwable.getCause() instanceof HttpDataSource.HttpDataSourceException;
    }

    /**
     * Resolves all three strings immediately through the given context and keeps the icons as
     * resource ids.
     */
    private static ErrorInfo createErrorInfo(Context context,
                                             @DrawableRes int iconResId,
                                             @DrawableRes int smallIconResId,
                                             @StringRes int messageResId,
                                             @StringRes int shortTextResId,
                                             @StringRes int actionTextResId) {
        return new ErrorInfo.Builder()
                .setIconResId(iconResId)
                .setSmallIconResId(smallIconResId)
                .setMessageText(context.getString(messageResId))
                .setShortText(context.getString(shortTextResId))
                .setActionText(context.getString(actionTextResId))
                .build();
    }
}
