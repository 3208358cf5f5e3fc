/*
 * Maps a geo code to a terms content id and falls back to one default id when that geo has no
 * entry.
 */
package net.obretro.tos;

import java.util.HashMap;
import java.util.Map;

public class TosContentIdentifiers {

    private final Map<String, String> contentIdsMap;
    private final String fallbackContentId;

    public TosContentIdentifiers(String fallbackContentId) {
        this.contentIdsMap = new HashMap<>();
        this.fallbackContentId = fallbackContentId;
    }

    /**
     * Returns this so calls can be chained; adding the same geo again replaces its earlier id.
     */
    public TosContentIdentifiers addContentId(String geo, String contentId) {
        contentIdsMap.put(geo, contentId);
        return this;
    }

    public String getContentId(String geo) {
        String id = contentIdsMap.get(geo);
        return id != null? id : fallbackContentId;
    }
}
