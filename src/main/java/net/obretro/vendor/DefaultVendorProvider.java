/*
 * Turns the name found by VendorNameFinder into a Vendor, marking it preinstalled only when a real
 * vendor name is present.
 */
package net.obretro.vendor;

import net.obretro.utils.LangUtils;

public class DefaultVendorProvider implements VendorProvider {

    private static final String DEFAULT_VENDOR_NAME = "default";

    private final VendorNameFinder nameFinder;

    public DefaultVendorProvider(VendorNameFinder nameFinder) {
        this.nameFinder = nameFinder;
    }

    @Override
    public Vendor getVendor() {
        String vendorName = nameFinder.getVendorName();
        if (LangUtils.isEmpty(vendorName)) {
            return Vendor.createDefault();
        } else if (DEFAULT_VENDOR_NAME.equalsIgnoreCase(vendorName)) {
            return Vendor.createDefault();
        } else {
            return Vendor.createPreinstall(vendorName);
        }
    }
}
