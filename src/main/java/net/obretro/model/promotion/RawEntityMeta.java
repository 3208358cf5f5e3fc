/*
 * Gson model pairing campaign and landing tracking metadata.
 */
package net.obretro.model.promotion;

public class RawEntityMeta {

    public TrackingDataMeta campaign;
    public TrackingDataMeta landing;

}
