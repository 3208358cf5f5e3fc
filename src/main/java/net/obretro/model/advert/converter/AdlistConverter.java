/*
 * Turns a raw ad list into numbered AdvertBlocks. Each raw advert is converted, adverts without
 * URLs are dropped, and the rest are grouped by matching placement and schedule; each group
 * becomes one block. Groups are formed in input order, so block ids and the advert ids inside each
 * block follow first appearance. Each block's prototype is picked by sorting its group after the
 * Advert list is built, so sorting never changes advert ids.
 */
package net.obretro.model.advert.converter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.model.advert.Advert;
import net.obretro.model.advert.AdvertBlock;
import net.obretro.model.advert.raw.InternalAdvert;
import net.obretro.model.advert.raw.RawAdlist;
import net.obretro.model.converters.BaseConverter;

public class AdlistConverter extends BaseConverter<RawAdlist, List<AdvertBlock>> {

    @Override
    public List<AdvertBlock> convert(RawAdlist src) {
        // The four steps must run in this order: grouping relies on the dropped adverts being
        // gone, and blocks are numbered from the final grouping.
        List<InternalAdvert> adverts = new InternalAdvertConverter().convertAll(src.getAdverts());
        adverts = filterInvalidAdverts(adverts);
        List<List<InternalAdvert>> groups = groupAdverts(adverts);
        return createBlocks(groups);
    }

    private List<InternalAdvert> filterInvalidAdverts(List<InternalAdvert> adverts) {
        List<InternalAdvert> resultList = new ArrayList<>();
        for (InternalAdvert advert : adverts) {
            if (isValidAdvert(advert)) {
                resultList.add(advert);
            }
        }
        return resultList;
    }

    private static boolean isValidAdvert(InternalAdvert advert) {
        // urls is never null here because InternalAdvertConverter always assigns a list, possibly
        // empty; an advert with an empty list has nothing to play and is dropped.
        return !advert.urls.isEmpty();
    }

    /**
     * Greedy first-match grouping: each advert joins the first existing group whose first member
     * matches under isGroupable, otherwise it starts a new group. Comparing only with the first
     * member is enough because isGroupable requires all compared fields to be equal. Example: A,
     * B, A2 where A2 matches A gives [A, A2] and [B].
     */
    private static List<List<InternalAdvert>> groupAdverts(List<InternalAdvert> adverts) {
        List<List<InternalAdvert>> resultList = new ArrayList<>();
        for (InternalAdvert advert : adverts) {
            // find suitable group for this advert
            List<InternalAdvert> foundGroup = null;
            for (List<InternalAdvert> group : resultList) {
                if (isGroupable(group.get(0), advert)) {
                    foundGroup = group;
                    break;
                }
            }
            // create new group and add to collection if no suitable was found
            if (foundGroup == null) {
                foundGroup = new ArrayList<>();
                resultList.add(foundGroup);
            }
            // add current advert to suitable group
            foundGroup.add(advert);
        }
        return resultList;
    }

    private static List<AdvertBlock> createBlocks(List<List<InternalAdvert>> internalAdvertGroups) {
        List<AdvertBlock> resultList = new ArrayList<>();
        // Block ids start at 0 and follow group order, which is the order in which each group's
        // first advert appeared.
        int blockId = 0;
        for (List<InternalAdvert> internalAdvertGroup : internalAdvertGroups) {
            resultList.add(createBlock(blockId++, internalAdvertGroup));
        }
        return resultList;
    }

    private static AdvertBlock createBlock(int id, List<InternalAdvert> internalAdvertGroup) {
        List<Advert> adverts = new ArrayList<>();

        int advertId = 0;
        for (InternalAdvert internalAdvert : internalAdvertGroup) {
            adverts.add(createAdvert(advertId++, internalAdvert));
        }

        // findPrototype sorts the group list in place, so it runs after the adverts loop to keep
        // advert ids in input order. The group is never empty, because every group is created
        // together with an advert.
        InternalAdvert prototype = findPrototype(internalAdvertGroup);
        return new AdvertBlock(id, prototype, adverts);
    }

    private static Advert createAdvert(int id, InternalAdvert src) {
        return new Advert(id, src.priority, src.urls);
    }

    private static InternalAdvert findPrototype(List<InternalAdvert> internalAdvertGroup) {
        // Relies on InternalAdvert's natural ordering; the smallest element after sorting becomes
        // the prototype.
        Collections.sort(internalAdvertGroup);
        return internalAdvertGroup.get(0);
    }

    /**
     * Two adverts share a block only when type, bounds, start time, end time and repeat interval
     * all match; priority, urls, timeout, video state and internal type are not compared.
     */
    private static boolean isGroupable(InternalAdvert one, InternalAdvert other) {
        if (one.originalType != other.originalType) {
            return false;
        }
        if (one.bounds != other.bounds) {
            return false;
        }
        if (one.startTime != other.startTime) {
            return false;
        }
        if (one.endTime != other.endTime) {
            return false;
        }
        if (one.repeatIntervalMs != other.repeatIntervalMs) {
            return false;
        }
        return true;
    }
}
