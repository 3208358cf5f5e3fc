/*
 * Holds the TV packages parsed from the JSON key "packages".
 */
package net.obretro.model.raw;

import java.util.List;

public class RawTvPackageList {

    public List<RawTvPackage> packages;

}
