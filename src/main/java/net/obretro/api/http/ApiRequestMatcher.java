/*
 * Decides whether a request targets the configured API host. It compares the host only,
 * case-insensitively, and ignores the scheme, port and path.
 */
package net.obretro.api.http;

import net.obretro.api.ApiConfig;

import okhttp3.Request;

public class ApiRequestMatcher {
    private final ApiConfig config;

    public ApiRequestMatcher(ApiConfig config) {
        this.config = config;
    }

    public boolean isApiRequest(Request request) {
        return request.url().host().equalsIgnoreCase(config.getHost());
    }
}
