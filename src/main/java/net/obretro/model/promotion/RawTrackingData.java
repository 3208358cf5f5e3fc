/*
 * Gson model wrapping the metadata found under "entity_meta".
 */
package net.obretro.model.promotion;

import com.google.gson.annotations.SerializedName;

public class RawTrackingData {

    @SerializedName("entity_meta")
    public RawEntityMeta entityMeta;

}
