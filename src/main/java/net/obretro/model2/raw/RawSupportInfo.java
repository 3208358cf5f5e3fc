/*
 * Holds the support email and a list of phone numbers.
 */
package net.obretro.model2.raw;

import java.util.List;

public class RawSupportInfo {

    public String email;
    public List<String> phones;
}
