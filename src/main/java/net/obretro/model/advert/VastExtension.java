/*
 * Known VAST extension names, each paired with its string form, which matches compares against
 * case-insensitively.
 */
package net.obretro.model.advert;

public enum VastExtension {

    AD_TITLE("adTitle"),
    ADD_CLICK("addClick"),
    ALLOW_BLOCK("Allowblock"),
    CONTROLS("controls"),
    IS_CLICKABLE("clickable"),
    LINK_TXT("linkTxt"),
    PROGRESS_VISIBLE("progressVisible"),
    SKIP_AD("skipAd"),
    SKIP_BUTTON("skipButton"),
    SKIP_CUSTOM_TEXT("skipCustomText"),
    SKIP_IN_CUSTOM_TEXT("skipInCustomText"),
    SKIP_TIME("skipTime"),
    SKIP_TIME2("skipTime2"),
    TITLE_TXT("titleTxt"),
    TITLE_VISIBLE("titleVisible"),
    CUSTOM_TRACKING("CustomTracking"),
    URL_MOD("Urlmod"),
    DST_URL("dstUrl");

    private final String name;

    VastExtension(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Case-insensitive, so "SKIPTIME" matches SKIP_TIME but not SKIP_TIME2; null input returns
     * false.
     */
    public boolean matches(String name) {
        return this.name.equalsIgnoreCase(name);
    }
}
