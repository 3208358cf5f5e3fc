/*
 * Shared request and result codes; both result codes are negative.
 */
package net.obretro.download;

public interface OfflineSubscriptionInfoCodes {

    int RESULT_SUBSCRIBE = -1;

    int RESULT_DETAILS = -2;

    int REQUEST_CODE = 0x1389;
}
