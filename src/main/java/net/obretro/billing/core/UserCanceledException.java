/*
 * Unchecked exception without a message that marks cancellation by the user.
 */
package net.obretro.billing.core;

public class UserCanceledException extends RuntimeException {}
