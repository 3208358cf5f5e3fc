/*
 * Immutable result of vendor detection, a name plus a preinstall flag, made only through the two
 * factory methods.
 */
package net.obretro.vendor;

public class Vendor {

    public static Vendor createDefault() {
        // The default vendor has a null name and is not preinstalled.
        return new Vendor(null, false);
    }

    public static Vendor createPreinstall(String vendorName) {
        return new Vendor(vendorName, true);
    }

    private final String vendorName;
    private final boolean preinstall;

    private Vendor(String vendorName, boolean preinstall) {
        this.vendorName = vendorName;
        this.preinstall = preinstall;
    }

    public String getVendorName() {
        return vendorName;
    }

    public boolean isPreinstall() {
        return preinstall;
    }

}
