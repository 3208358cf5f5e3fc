/*
 * Unwraps a response whose payload sits under the "data" key; info stays null when that key is
 * absent.
 */
package net.obretro.model.external.raw;

import com.google.gson.annotations.SerializedName;

public class RawBigTvTrackingInfoHolder {

    @SerializedName("data")
    public RawBigTvTrackingInfo info;

}
