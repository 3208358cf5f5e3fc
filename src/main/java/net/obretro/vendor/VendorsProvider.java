package net.obretro.vendor;

import java.util.List;

/**
 * Lists the vendors known to this build and names the default one.
 */
public interface VendorsProvider {

    List<Vendor> vendors();

    Vendor defaultVendor();
}
