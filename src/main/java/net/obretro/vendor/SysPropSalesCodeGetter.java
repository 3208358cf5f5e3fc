/*
 * Reads the ro.csc.sales_code system property by running getprop.
 */
package net.obretro.vendor;

import java.io.BufferedReader;
import java.io.InputStreamReader;

class SysPropSalesCodeGetter implements SalesCodeGetter {

    private static final String PROPERTY = "ro.csc.sales_code";

    @Override
    public String getSalesCode() throws Exception {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("getprop " + PROPERTY);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String salesCode = bufferedReader.readLine();

            // No output line or an empty one yields an empty string, never null; any other output
            // is trimmed of surrounding whitespace.
            if (salesCode == null || salesCode.isEmpty()) {
                return "";
            } else {
                return salesCode.trim();
            }
        } finally {
            // Destroyed in finally, so the child process is ended even when reading throws.
            if (process != null) {
                process.destroy();
            }
        }
    }
}
