/*
 * Unchecked exception with no fields, constructors or message of its own.
 */
package net.obretro.api;

public class MenuNotFoundException extends RuntimeException {
}
