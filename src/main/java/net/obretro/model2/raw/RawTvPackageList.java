/*
 * Holds the list of TV packages read from the packages key.
 */
package net.obretro.model2.raw;

import java.util.List;

public class RawTvPackageList {

    public List<RawTvPackage> packages;
}
