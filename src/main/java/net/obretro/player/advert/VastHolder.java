/*
 * Immutable result of a tracked VAST load. It holds the document, the creative and media selected
 * from it, and the advert type and VastUrl the request used. TrackingVastProviderImpl builds one
 * only after a creative has been found.
 */
package net.obretro.player.advert;

import net.obretro.model.advert.AdvertType;
import net.obretro.model.advert.Creative;
import net.obretro.model.advert.Vast;
import net.obretro.model.advert.VastUrl;
import net.obretro.model.player.MediaSpec;

public class VastHolder {

    private final Vast vast;
    private final Creative creative;
    private final MediaSpec media;
    private final VastUrl url;
    private final AdvertType advertType;


    /**
     * The advert type comes before the URL in the parameters, the reverse of the field order, so
     * callers must not swap them.
     */
    public VastHolder(Vast vast, Creative creative, MediaSpec media, AdvertType advertType, VastUrl url) {
        this.vast = vast;
        this.creative = creative;
        this.media = media;
        this.url = url;
        this.advertType = advertType;
    }

    public Vast getVast() {
        return vast;
    }

    public Creative getCreative() {
        return creative;
    }

    public MediaSpec getMedia() {
        return media;
    }

    public AdvertType getAdvertType() {
        return advertType;
    }

    public VastUrl getUrl() {
        return url;
    }
}
