/*
 * Holds the API base URL and key, and parses the URL once at construction so the host name is
 * ready without parsing it again. A URL that cannot be parsed stops construction.
 */
package net.obretro.api;

import net.obretro.vendor.ApiKey;

import okhttp3.HttpUrl;

public class ApiConfig {

    private final String baseUrl;
    private final ApiKey apiKey;

    private final String host;

    public ApiConfig(String baseUrl, ApiKey apiKey) {
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;


        // HttpUrl.parse returns null instead of throwing for text that is not an http or https
        // URL, so this check turns that case into an IllegalStateException.
        final HttpUrl httpUrl = HttpUrl.parse(baseUrl);
        if (httpUrl == null) {
            throw new IllegalStateException("You must supply valid base URL.");
        }

        host = httpUrl.host();
    }

    public String getHost() {
        return host;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public ApiKey getApiKey() {
        return apiKey;
    }

    @Override
    public String toString() {
        return "ApiConfig{" +
                "baseUrl='" + baseUrl + '\'' +
                ", apiKey=" + apiKey +
                ", host='" + host + '\'' +
                '}';
    }
}
