/*
 * Treats data as valid only when it is non-null and the current clock time is strictly before its
 * expiration.
 */
package net.obretro.api.advert;

public class ExpiringDataValidator {

    public boolean isValid(ExpiringData<?> expiringData) {
        if (expiringData == null) {
            return false;
        }

        return System.currentTimeMillis() < expiringData.getExpirationTime();
    }

}
