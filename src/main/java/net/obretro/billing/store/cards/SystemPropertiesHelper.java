/*
 * Reads an Android system property by running getprop and returning the first line of its output,
 * or null if running or reading fails. Callers treat null and empty results alike.
 */
package net.obretro.billing.store.cards;

import java.io.BufferedReader;
import java.io.InputStreamReader;

final class SystemPropertiesHelper {
    public static String getString(String prop) {
        String result = null;
        try {
            Process p = Runtime.getRuntime().exec("getprop " + prop);

            BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
            result = reader.readLine();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }
}
