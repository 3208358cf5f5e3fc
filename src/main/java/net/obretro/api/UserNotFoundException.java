/*
 * Unchecked exception with no message or extra data, so callers can tell this case only by its
 * type.
 */
package net.obretro.api;

public class UserNotFoundException extends RuntimeException {
}
