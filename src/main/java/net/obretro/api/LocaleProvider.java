/*
 * Supplies the locale written to the DEVICE section of diagnostic reports.
 */
package net.obretro.api;

import java.util.Locale;

public interface LocaleProvider {

    Locale getLocale();
}
