/*
 * Serialises an Eid3 as colon-joined name and value pairs. Device type and application are always
 * written; the device and advertising IDs are written only when non-empty.
 */
package net.obretro.player.advert;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.advert.eid3.Eid3;
import net.obretro.utils.LangUtils;

public class Eid3Formatter {

    public String format(Eid3 eid3) {
        List<String> eidParams = new ArrayList<>();

        eidParams.add("dvtp");
        // Example: type 2, no device id, advertising id A and application X give
        // "dvtp:2:advid:A:app:X".
        eidParams.add(Integer.toString(eid3.getDeviceType()));

        if (LangUtils.isNotEmpty(eid3.getDeviceId())) {
            eidParams.add("adid");
            eidParams.add(eid3.getDeviceId());
        }

        if (LangUtils.isNotEmpty(eid3.getAdvertisingId())) {
            eidParams.add("advid");
            eidParams.add(eid3.getAdvertisingId());
        }

        eidParams.add("app");
        eidParams.add(eid3.getApplicationId());

        return LangUtils.join(":", eidParams);
    }
}
