/*
 * Immutable holder for one block identifier string, returned unchanged by getId.
 */
package net.obretro.api.advert;

public class BlockId {
    private final String id;

    public BlockId(String blockId) {
        this.id = blockId;
    }

    public String getId() {
        return id;
    }

}
