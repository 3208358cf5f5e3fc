/*
 * A failed token request; unlike the cancel subtype, the fragment converts it to error info and
 * returns RESULT_ERROR.
 */
package net.obretro.auth.networks.core;

public class TokenRequestFailedException extends SocialNetworkException {

    public TokenRequestFailedException() {
        super();
    }

    public TokenRequestFailedException(String detailMessage) {
        super(detailMessage);
    }

    public TokenRequestFailedException(Throwable cause) {
        super(cause);
    }
}
