/*
 * Holds one advert block's playback progress: a queue of its adverts taken one at a time, the
 * advert currently playing, a terminated flag that cuts the block short, and the media names of
 * creatives already shown. pollAdvert takes the next advert, consumeAdvert clears it once
 * finished, and isConsumed reports when nothing is left; index and size give the position and
 * total used for display and creative ids.
 */
package net.obretro.player.advert.block;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.obretro.api.advert.BlockId;
import net.obretro.model.advert.Advert;
import net.obretro.model.advert.AdvertBlock;
import net.obretro.model.advert.AdvertType;

public class RollBlockHolder {

    private final Queue<Advert> adverts;

    private final Set<String> playedCreatives;
    private final AdvertBlock block;
    private final BlockId blockId;

    private boolean terminated;
    private Advert currentAdvert;

    public RollBlockHolder(AdvertBlock block, BlockId blockId) {
        this.block = block;
        this.blockId = blockId;
        // Copies the block's adverts into a separate queue so polling leaves the block's own list
        // whole, which index and size still read in full.
        this.adverts = new LinkedList<>();

        adverts.addAll(block.getAdverts());

        this.playedCreatives = new HashSet<>();
    }

    public AdvertType originalType() {
        return block.getOriginalType();
    }

    public AdvertType internalType() {
        return block.getInternalType();
    }

    public AdvertBlock block() {
        return block;
    }

    public BlockId blockId() {
        return blockId;
    }


    public Advert advert() {
        return currentAdvert;
    }

    public Advert pollAdvert() {
        currentAdvert = adverts.poll();
        return currentAdvert;
    }

    public void consumeAdvert() {
        currentAdvert = null;
    }

    public boolean isConsumed() {
        // True only with no current advert and either a terminal VAST seen or an empty queue.
        return currentAdvert == null && (terminated || adverts.isEmpty());
    }

    public void terminate() {
        terminated = true;
    }

    public int index() {
        // Counts adverts polled so far, so after a poll it is the current advert's 1-based
        // position: with 3 adverts and one polled, 3 - 2 = 1.
        return block.getAdverts().size() - adverts.size();
    }

    public int size() {
        // After termination the total shrinks to the adverts polled so far, e.g. terminated on the
        // second of 3 gives 2.
        return terminated ? index() : block.getAdverts().size();
    }

    public void rememberCreative(String creativeId) {
        playedCreatives.add(creativeId);
    }

    public boolean isPreviouslySeenCreative(String creativeId) {
        return playedCreatives.contains(creativeId);
    }
}
