/*
 * Builds an Eid1 by taking the placement id from a placement URL's query string. The block id
 * comes from the given BlockId and the session from the given CreativeId.
 */
package net.obretro.api.advert.eid1;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;

import okhttp3.HttpUrl;

public class Eid1Factory {
    public Eid1 create(String placementUrl, BlockId blockId, CreativeId creativeId) {
        String placementId = findPlacementId(placementUrl);
        return new Eid1(placementId, blockId.getId(), creativeId.getSession());
    }

    /**
     * Returns null when HttpUrl.parse rejects the URL or when the puid30 parameter is absent. For
     * example, a URL ending in ?puid30=42&x=1 yields "42".
     */
    private static String findPlacementId(String placementUrl) {
        HttpUrl httpUrl = HttpUrl.parse(placementUrl);
        return httpUrl == null ? null : httpUrl.queryParameter("puid30");
    }
}
