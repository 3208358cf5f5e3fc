/*
 * Derives a single uppercase initial from the full name, or from the login when the name is empty.
 */
package net.obretro.utils;

public class UserUtils {

    public static String getInitials(String fullName, String login) {
        return String.valueOf((LangUtils.isEmpty(fullName) ? login : fullName).charAt(0)).toUpperCase();
    }

}
