/*
 * One metadata image: its image string and a type, which is compared against the two constants
 * below.
 */
package net.obretro.model.billing.raw;

public class RawMetadataImage {

    public String image;
    public String type;

    public static final String TYPE_MOBILE = "mobile_icon";
    public static final String TYPE_LOGO = "mobile_logo";

}
