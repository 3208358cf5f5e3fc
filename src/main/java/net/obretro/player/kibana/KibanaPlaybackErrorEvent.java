/*
 * Builds a playback error event from the common playback fields, the player as error source, the
 * playback error type and the throwable's details. A player exception is first unwrapped to its
 * cause, and DRM diagnostics are added when the cause chain carries them.
 */
package net.obretro.player.kibana;

import android.media.MediaDrm;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.DrmSession;

import net.obretro.analytics.kibana.KibanaErrorSource;
import net.obretro.analytics.kibana.KibanaEventType;
import net.obretro.analytics.kibana.KibanaPlayerErrorType;
import net.obretro.analytics.kibana.KibanaUtils;
import net.obretro.player.Playable;
import net.obretro.player.PlayableMetadata;

public class KibanaPlaybackErrorEvent extends KibanaPlaybackEvent {

    public KibanaPlaybackErrorEvent(Playable playable, PlayableMetadata metadata, Throwable error) {
        super(KibanaEventType.ERROR, playable, metadata);

        KibanaUtils.addErrorSource(this, KibanaErrorSource.PLAYER);
        KibanaUtils.addErrorType(this, KibanaPlayerErrorType.PLAYBACK.errorTypeName());

        // Report the underlying cause of a player exception, with DRM diagnostics when available.
        if (error instanceof ExoPlaybackException && error.getCause() != null) {
            // Only one level is unwrapped. An ExoPlaybackException with no cause is reported as
            // is.
            error = error.getCause();
            // Diagnostics are added only for a DRM session failure whose own cause is a
            // MediaDrmStateException. The error reported afterwards is still the
            // DrmSessionException.
            if (error instanceof DrmSession.DrmSessionException
                    && error.getCause() instanceof MediaDrm.MediaDrmStateException) {

                MediaDrm.MediaDrmStateException exception = (MediaDrm.MediaDrmStateException) error.getCause();
                KibanaUtils.addDrmDiagnosticInfo(this, exception.getDiagnosticInfo());
            }
        }
        KibanaUtils.addErrorParams(this, error);
    }
}
