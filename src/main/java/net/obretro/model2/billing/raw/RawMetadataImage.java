/*
 * Gson model of one image URL and its type; the constants name two known type values.
 */
package net.obretro.model2.billing.raw;

public class RawMetadataImage {
    public static final String TYPE_LOGO = "mobile_logo";
    public static final String TYPE_MOBILE = "mobile_icon";
    public String image;
    public String type;
}
