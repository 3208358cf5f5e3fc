/*
 * Signs non-POST API requests by appending a sign query parameter computed from the request's
 * existing query string, leaving the method, headers and body as they were.
 */
package net.obretro.api.http;

import net.obretro.api.ApiConfig;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class ApiGetRequestSigner implements ApiRequestSigner {
    private final ApiConfig config;

    public ApiGetRequestSigner(ApiConfig config) {
        this.config = config;
    }

    @Override
    public Request sign(Request request) {
        HttpUrl url = request.url();
        HttpUrl.Builder newUrlBuilder = url.newBuilder();
        // The sign is computed from the URL before the parameter is added, so it covers only the
        // other parameters. addQueryParameter then places it after them.
        newUrlBuilder.addQueryParameter(ApiSigningUtils.SIGN_QUERY_PARAMETER_NAME, ApiSigningUtils.createSignValue(config, url));
        HttpUrl newUrl = newUrlBuilder.build();

        return request.newBuilder()
                .url(newUrl)
                .build();
    }
}
