/*
 * Reported by the sign-in fragment as RESULT_CANCELED instead of as an error.
 */
package net.obretro.auth.networks.core;

public class TokenRequestCanceledException extends SocialNetworkException {
}
