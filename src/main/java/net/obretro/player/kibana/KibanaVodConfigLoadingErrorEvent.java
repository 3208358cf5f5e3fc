/*
 * Builds an error event for a failure to load VOD configuration for one video. It adds the video
 * id, the player as error source and the VOD-config-loading error type, then KibanaUtils adds the
 * throwable's details.
 */
package net.obretro.player.kibana;

import net.obretro.analytics.kibana.KibanaErrorSource;
import net.obretro.analytics.kibana.KibanaEvent;
import net.obretro.analytics.kibana.KibanaEventType;
import net.obretro.analytics.kibana.KibanaPlayerErrorType;
import net.obretro.analytics.kibana.KibanaUtils;

public class KibanaVodConfigLoadingErrorEvent extends KibanaEvent {

    public KibanaVodConfigLoadingErrorEvent(int videoId, Throwable error) {
        super(KibanaEventType.ERROR);

        addParam("video_id", videoId);
        KibanaUtils.addErrorSource(this, KibanaErrorSource.PLAYER);
        KibanaUtils.addErrorType(this, KibanaPlayerErrorType.VOD_CONFIG_LOADING.errorTypeName());
        KibanaUtils.addErrorParams(this, error);
    }
}
