/*
 * Pairs a creative with the media file chosen from it, as returned by LinearCreativeFinder.
 */
package net.obretro.player.advert;

import net.obretro.model.advert.Creative;
import net.obretro.model.player.MediaSpec;

class CreativeHolder {
    final Creative creative;
    final MediaSpec media;

    CreativeHolder(Creative creative, MediaSpec media) {
        this.creative = creative;
        this.media = media;
    }
}
