/*
 * Unchecked base type for social network errors; the fragment treats its cancel subtype apart from
 * all others.
 */
package net.obretro.auth.networks.core;

public class SocialNetworkException extends RuntimeException {

    public SocialNetworkException() {
        super();
    }

    public SocialNetworkException(Throwable cause) {
        super(cause);
    }

    public SocialNetworkException(String detailMessage) {
        super(detailMessage);
    }
}
