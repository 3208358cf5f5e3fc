package net.obretro.model.advert;

/**
 * Address of one VAST document in an advert, with the optional analytics tag appended to the
 * tracking categories of that advert.
 */
public class VastUrl {

    private final String url;
    private final String tag;

    /**
     * Either argument may be null. hasTag guards only the tag, not the url.
     */
    public VastUrl(String url, String tag) {
        this.url = url;
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    /**
     * A null or empty tag counts as no tag.
     */
    public boolean hasTag() {
        return tag != null && !tag.isEmpty();
    }
}
