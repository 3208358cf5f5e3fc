/*
 * Declares how block IDs are produced and how creative IDs are produced from a caller-supplied int
 * salt.
 */
package net.obretro.player.advert;

import net.obretro.api.advert.BlockId;
import net.obretro.api.advert.CreativeId;

public interface RandomIdGenerator {

    BlockId generateBlockId();

    CreativeId generateCreativeId(int extraSalt);
}
