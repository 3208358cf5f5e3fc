/*
 * Stream variant whose neighbours come as int ids under "next" and "prev", with their sibling
 * details.
 */
package net.obretro.model.player.raw;

import com.google.gson.annotations.SerializedName;

public class RawDefaultStream extends RawBaseStream {

    @SerializedName("next")
    public int nextId;

    @SerializedName("prev")
    public int previousId;

    public RawSiblings siblings;
}
