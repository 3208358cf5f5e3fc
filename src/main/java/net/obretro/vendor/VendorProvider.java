/*
 * Returns the Vendor detected for this installation.
 */
package net.obretro.vendor;

public interface VendorProvider {

    Vendor getVendor();
}
