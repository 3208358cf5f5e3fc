/*
 * Immutable holder for three string identifiers: a placement id, a block id and a session id. The
 * constructor sets them once and the getters only read them.
 */
package net.obretro.api.advert.eid1;

public class Eid1 {

    private final String placementId;
    private final String blockId;
    private final String sessionId;

    public Eid1(String placementId, String blockId, String sessionId) {
        this.placementId = placementId;
        this.blockId = blockId;
        this.sessionId = sessionId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getBlockId() {
        return blockId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
