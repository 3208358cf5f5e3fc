/*
 * Token data returned by a provider, built through Builder. Fields are final and have no setters,
 * and any field never set stays null, so secret or userId may be absent.
 */
package net.obretro.auth.networks.core;

public class SocialNetworkAccessToken {

    private final String token;
    private final String userId;
    private final String secret;

    private SocialNetworkAccessToken(Builder builder) {
        this.token = builder.token;
        this.secret = builder.secret;
        this.userId = builder.userId;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Each setter returns the builder for chaining. build copies the current values, so later
     * setter calls do not change a token that was already built.
     */
    public static final class Builder {
        private String token;
        private String secret;
        private String userId;

        public Builder() {
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setSecret(String secret) {
            this.secret = secret;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public SocialNetworkAccessToken build() {
            return new SocialNetworkAccessToken(this);
        }
    }
}
