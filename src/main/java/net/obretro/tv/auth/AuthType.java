/*
 * Lists the sign-in methods; AuthController stores one and switches on it.
 */
package net.obretro.tv.auth;

public enum AuthType {
    EMAIL,
    GOOGLE,
    REGISTRATION,
    DEVICE_CODE
}
