/*
 * Builds an error event for a failure to load TV configuration, with the player as error source
 * and the TV-config-loading error type. KibanaUtils then adds the throwable's details. It carries
 * no video id.
 */
package net.obretro.player.kibana;

import net.obretro.analytics.kibana.KibanaErrorSource;
import net.obretro.analytics.kibana.KibanaEvent;
import net.obretro.analytics.kibana.KibanaEventType;
import net.obretro.analytics.kibana.KibanaPlayerErrorType;
import net.obretro.analytics.kibana.KibanaUtils;

public class KibanaTvConfigLoadingErrorEvent extends KibanaEvent {

    public KibanaTvConfigLoadingErrorEvent(Throwable error) {
        super(KibanaEventType.ERROR);

        KibanaUtils.addErrorSource(this, KibanaErrorSource.PLAYER);
        KibanaUtils.addErrorType(this, KibanaPlayerErrorType.TV_CONFIG_LOADING.errorTypeName());
        KibanaUtils.addErrorParams(this, error);
    }
}
