/*
 * Result of reading a VAST response, with three states: a parsed RawVast, an explicit no-ad
 * marker, or empty. Only the factory methods build it, so the VAST and no-banner states never
 * occur together.
 */
package net.obretro.model.advert.raw;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Root(strict = false)
@Convert(RawVastHolderXmlConverter.class)
public class RawVastResponseHolder {

    private final RawVast vast;
    private final boolean noBanner;

    public static RawVastResponseHolder createVastHolder(RawVast vast) {
        return new RawVastResponseHolder(vast, false);
    }

    public static RawVastResponseHolder createNoBannerHolder() {
        return new RawVastResponseHolder(null, true);
    }

    public static RawVastResponseHolder createEmptyHolder() {
        return new RawVastResponseHolder(null, false);
    }

    private RawVastResponseHolder(RawVast vast, boolean noBanner) {
        this.vast = vast;
        this.noBanner = noBanner;
    }

    /**
     * True only when neither a VAST document nor a no-banner marker was found, as with an
     * unrecognised root element.
     */
    public boolean isEmpty() {
        // if HolderResponse doesn't contain any data.
        return (vast == null && !noBanner);
    }

    public boolean isNoBanner() {
        return noBanner;
    }

    public RawVast getVast() {
        return vast;
    }
}
