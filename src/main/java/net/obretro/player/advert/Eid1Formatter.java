/*
 * Joins an Eid1's placement, session and block IDs with colons, leaving out the placement when it
 * is empty.
 */
package net.obretro.player.advert;

import java.util.ArrayList;
import java.util.List;

import net.obretro.api.advert.eid1.Eid1;
import net.obretro.utils.LangUtils;

public class Eid1Formatter {

    public String format(Eid1 eid1) {
        List<String> eidParams = new ArrayList<>();

        // With placement P, session S and block B the result is "P:S:B"; without a placement it is
        // "S:B".
        if (LangUtils.isNotEmpty(eid1.getPlacementId())) {
            eidParams.add(eid1.getPlacementId());
        }

        eidParams.add(eid1.getSessionId());
        eidParams.add(eid1.getBlockId());

        return LangUtils.join(":", eidParams);
    }
}
