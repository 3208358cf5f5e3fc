/*
 * Support contact info: plain phone strings, RawPhone entries from "phones_extended", and an
 * email.
 */
package net.obretro.model.raw;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RawSupportInfo {

    public List<String> phones;

    @SerializedName("phones_extended")
    public List<RawPhone> phonesExtended;

    public String email;

}
