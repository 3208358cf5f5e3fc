/*
 * Provides a fixed vendor list that holds only the default vendor, built from the AndroidTvApiKeys
 * pairs. vendors() returns the same read-only list on every call, and defaultVendor() returns the
 * instance that list contains.
 */
package net.obretro.tv.platform;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.obretro.vendor.Vendor;
import net.obretro.vendor.VendorsProvider;

public class AndroidTvVendors implements VendorsProvider {

    /**
     * Field initializers run before the constructor body, so this is already set when
     * createVendors reads it.
     */
    private final Vendor defaultVendor = new Vendor("default", AndroidTvApiKeys.DEFAULT, AndroidTvApiKeys.DEFAULT_DRM);
    private final List<Vendor> vendors;

    public AndroidTvVendors() {
        // Callers that try to add or remove entries get an UnsupportedOperationException.
        this.vendors = Collections.unmodifiableList(createVendors());
    }


    private List<Vendor> createVendors() {
        List<Vendor> result = new ArrayList<>();

        result.add(defaultVendor);
        return result;
    }

    @Override
    public List<Vendor> vendors() {
        return vendors;
    }

    @Override
    public Vendor defaultVendor() {
        return defaultVendor;
    }
}
