/*
 * Static helpers that read Android system properties by running the getprop command, and that find
 * the device sales code by trying two sources in turn.
 */
package net.obretro.vendor;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import net.obretro.utils.LangUtils;

@SuppressWarnings("WeakerAccess")
public class DeviceUtils {

    /**
     * Tries the system property reader first and falls back to XmlSalesCodeGetter only when that
     * gives null or an empty string; exceptions from either are swallowed, so the result is null
     * when both fail.
     */
    static String extractDeviceSalesCode() {
        String salesCode = null;

        try {
            salesCode = new SysPropSalesCodeGetter().getSalesCode();
        } catch (Exception e) {
        }

        if (LangUtils.isEmpty(salesCode)) {
            try {
                salesCode = new XmlSalesCodeGetter().getSalesCode();
            } catch (Exception e) {
            }
        }

        return salesCode;
    }

    public static String getSystemProperty(String propName) {
        String property = null;
        try {
            property = getSystemPropertyInternal(propName);
        } catch (Exception e) {
        }
        return property;
    }

    /**
     * Reads only the first line of getprop output, trimmed, and returns an empty string when there
     * is none; the finally block destroys the process on every path.
     */
    private static String getSystemPropertyInternal(String propName) throws Exception {
        Process process = null;

        try {
            process = Runtime.getRuntime().exec("getprop " + propName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = bufferedReader.readLine();
            if (line == null || line.isEmpty()) {
                return "";
            } else {
                return line.trim();
            }
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }


    // ADFOX specific code

    public static final int ADFOX_DEVICE_TYPE_UNKNOWN = 0;
    public static final int ADFOX_DEVICE_TYPE_IOS     = 2;
    public static final int ADFOX_DEVICE_TYPE_ANDROID = 3;
    public static final int ADFOX_DEVICE_TYPE_OTHER   = 7;
}
