/*
 * Turns an API request into a signed form-encoded POST. Every query parameter moves from the URL
 * into a form body, and a sign field computed from the original query string is added last. Any
 * previous request body is replaced by this form body.
 */
package net.obretro.api.http;

import net.obretro.api.ApiConfig;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class ApiPostRequestSigner implements ApiRequestSigner {
    private final ApiConfig config;

    public ApiPostRequestSigner(ApiConfig config) {
        this.config = config;
    }

    @Override
    public Request sign(Request request) {
        HttpUrl url = request.url();
        HttpUrl.Builder newUrlBuilder = url.newBuilder();
        FormBody.Builder newRequestBodyBuilder = new FormBody.Builder();

        // Parameters are walked by index, so duplicates are kept and copied into the body in URL
        // order. Calling removeAllQueryParameters again on a repeated name only repeats a removal
        // that has already happened.
        int size = url.querySize();
        String paramName, paramValue;
        for (int i = 0; i < size; i++) {
            paramName = url.queryParameterName(i);
            paramValue = url.queryParameterValue(i);

            // params are sent in x-www-form-urlencoded, not in query string
            // so we also have to remove them from URL
            newUrlBuilder.removeAllQueryParameters(paramName);

            newRequestBodyBuilder.add(paramName, paramValue);
        }

        // Uses the original url, not the stripped one, so the sign covers the same name-value
        // pairs, in the same order, as the form fields added above. For a=1&b=2 the body becomes
        // a=1, b=2, sign=..., and the URL is left with no query.
        newRequestBodyBuilder.add(ApiSigningUtils.SIGN_QUERY_PARAMETER_NAME, ApiSigningUtils.createSignValue(config, url));

        HttpUrl newUrl = newUrlBuilder.build();
        FormBody newRequestBody = newRequestBodyBuilder.build();

        return request.newBuilder()
                .url(newUrl)
                .post(newRequestBody)
                .build();
    }
}
