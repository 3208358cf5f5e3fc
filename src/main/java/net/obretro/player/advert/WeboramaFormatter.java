/*
 * Joins a Weborama model's cluster or audience strings with colons, keeping only the first limit
 * entries when a limit is set; a limit of zero keeps them all.
 */
package net.obretro.player.advert;

import java.util.ArrayList;
import java.util.List;

import net.obretro.model.advert.weborama.Weborama;
import net.obretro.utils.LangUtils;

public class WeboramaFormatter {

    private final int limit;


    private static final int LIMIT_UNSET = 0;

    public WeboramaFormatter() {
        this(LIMIT_UNSET);
    }

    public WeboramaFormatter(int limit) {
        this.limit = limit;
    }


    public String formatClusters(Weborama weborama) {
        return formatItems(weborama.getClusters(), limit);
    }

    public String formatAudiences(Weborama weborama) {
        return formatItems(weborama.getAudiences(), limit);
    }

    private static String formatItems(List<String> items, int limit) {
        // A null or empty list gives null rather than an empty string.
        if (items == null || items.isEmpty()) {
            return null;
        }

        List<String> itemsToJoin = new ArrayList<>();
        if (limit == LIMIT_UNSET) {
            itemsToJoin.addAll(items);
        } else {
            // With five items and a limit of 3, only the first three are kept, giving "a:b:c"; a
            // limit above the size keeps every item.
            int count = Math.min(items.size(), limit);
            itemsToJoin.addAll(items.subList(0, count));
        }

        return LangUtils.join(":", itemsToJoin);
    }
}
