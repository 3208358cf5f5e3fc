/*
 * Holds the session credentials: the access and remember-me tokens with their expiry times in
 * seconds, plus an access key. Builder either copies an existing instance or starts empty, takes
 * changes through chained setters, and produces a new AuthTokens from build, leaving the source
 * unchanged. isLoggedIn and isExpired work out session state from these fields.
 */
package net.obretro.model;

import net.obretro.utils.LangUtils;

import org.parceler.Parcel;

@Parcel
public class AuthTokens {

    public String accessToken;
    public long accessTokenExpiresAt; // seconds
    public String rememberMeToken;
    public long rememberMeTokenExpiresAt; // seconds
    public String accessKey;

    public AuthTokens() { }

    /**
     * Copies all five builder fields, so later changes to the builder do not affect this instance.
     */
    public AuthTokens(Builder builder) {
        this.accessToken = builder       .accessToken;
        this.accessTokenExpiresAt = builder      .accessTokenExpiresAt;
        this.rememberMeToken = builder   .rememberMeToken;
        this.rememberMeTokenExpiresAt = builder .rememberMeTokenExpiresAt;
        this.accessKey = builder          .accessKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getRememberMeToken() {
        return rememberMeToken;
    }

    public long getAccessTokenExpiresAt() {
        return accessTokenExpiresAt;
    }

    public long getRememberMeTokenExpiresAt() {
        return rememberMeTokenExpiresAt;
    }

    public String getAccessKey() {
        return accessKey;
    }

    /**
     * Both tokens must pass LangUtils.isNotEmpty; the access key and the expiry times play no part
     * in the result.
     */
    public boolean isLoggedIn() {
        return LangUtils.isNotEmpty(accessToken) && LangUtils.isNotEmpty(rememberMeToken);
    }

    /**
     * An expiry of 0 or less counts as no expiry, so the method returns false. Otherwise the
     * seconds are scaled to milliseconds to compare with the clock: an expiry of 5 becomes 5000
     * ms, which is long past, so the token is expired. The remember-me expiry is never checked
     * here.
     */
    public boolean isExpired() {
        return accessTokenExpiresAt > 0L && (accessTokenExpiresAt * 1000L) < System.currentTimeMillis();
    }

    /**
     * A mutable staging object for AuthTokens; each setter returns the builder, so calls can be
     * chained.
     */
    public static final class Builder {

        private String accessKey;
        private String accessToken;

        private long accessTokenExpiresAt;
        private String rememberMeToken;
        private long rememberMeTokenExpiresAt;

        public Builder() {}

        /**
         * @param tokens not null
         */
        public Builder(AuthTokens tokens) {
            this.accessKey = tokens.accessKey;
            this.accessToken = tokens.accessToken;

            this.accessTokenExpiresAt = tokens.accessTokenExpiresAt;
            this.rememberMeToken = tokens.rememberMeToken;
            this.rememberMeTokenExpiresAt = tokens.rememberMeTokenExpiresAt;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setAccessTokenExpiresAt(long accessTokenExpiresAt) {
            this.accessTokenExpiresAt = accessTokenExpiresAt;
            return this;
        }

        public Builder setRememberMeToken(String rememberMeToken) {
            this.rememberMeToken = rememberMeToken;
            return this;
        }

        public Builder setRememberMeTokenExpiresAt(long rememberMeTokenExpiresAt) {
            this.rememberMeTokenExpiresAt = rememberMeTokenExpiresAt;
            return this;
        }

        public Builder setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public AuthTokens build() {
            return new AuthTokens(this);
        }

    }
}
