/*
 * Extracts campaign and landing from a raw tracking payload's entity meta into a TrackingMeta. It
 * returns null when the entity meta is absent, so callers must handle a null result.
 */
package net.obretro.model.converters;

import net.obretro.model.promotion.RawTrackingData;
import net.obretro.model.promotion.TrackingMeta;

public class TrackingDataConverter extends BaseConverter<RawTrackingData, TrackingMeta> {

    @Override
    public TrackingMeta convert(RawTrackingData source) {
        if (source.entityMeta == null) {
            return null;
        }
        TrackingMeta trackingMeta = new TrackingMeta();
        trackingMeta.campaign = source.entityMeta.campaign;
        trackingMeta.landing = source.entityMeta.landing;
        return trackingMeta;
    }

}
