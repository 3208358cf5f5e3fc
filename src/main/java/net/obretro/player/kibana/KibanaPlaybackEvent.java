/*
 * Base class for playback events. Its constructor fills in the fields shared by buffering and
 * error events, taken from the playable's media spec and from the metadata. Both arguments, the
 * media spec, its URI and its type are dereferenced without null checks.
 */
package net.obretro.player.kibana;

import net.obretro.analytics.kibana.KibanaEvent;
import net.obretro.analytics.kibana.KibanaEventType;
import net.obretro.model.ObjectDescriptor;
import net.obretro.model.player.MediaSpec;
import net.obretro.player.Playable;
import net.obretro.player.PlayableMetadata;

abstract class KibanaPlaybackEvent extends KibanaEvent {

    KibanaPlaybackEvent(KibanaEventType eventType, Playable playable, PlayableMetadata metadata) {
        super(eventType);

        ObjectDescriptor mediaItem = metadata.getMedia();
        if (mediaItem != null) {
            // Only one id is sent. A media item that is neither a obretro object nor a virtual
            // object adds no id.
            if (mediaItem.isObretroObject()) {
                addParam("video_id", mediaItem.getObretroId());
            } else if (mediaItem.isVirtualObject()) {
                addParam("virtual_id", mediaItem.getVirtualId());
            }
        }

        final MediaSpec media = playable.getMedia();
        addParam("src", media.getUri().toString());
        addParam("is_offline", media.isOffline());
        addParam("stream_type", media.getType().getRawType());

        // The content_type parameter is added even when the metadata has no content type, with a
        // null value.
        String contentType = metadata.getContentType() != null
                ? metadata.getContentType().getRawType()
                : null;
        addParam("content_type", contentType);

        // drm_type appears only for playables that carry secure info.
        if (playable.getSecureInfo() != null) {
            addParam("drm_type", playable.getSecureInfo().getType().getRawType());
        }
        // is_embed is always sent, whatever the media item is.
        addParam("is_embed", metadata.isEmbed());
    }
}
