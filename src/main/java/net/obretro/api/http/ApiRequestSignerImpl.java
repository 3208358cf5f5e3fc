/*
 * Picks the POST or GET signer by HTTP method, after first stripping any sign query parameters
 * already on the URL. Stripping them first means a request that was signed before neither hashes
 * its old sign into the new one nor carries two sign parameters.
 */
package net.obretro.api.http;

import net.obretro.api.ApiConfig;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class ApiRequestSignerImpl implements ApiRequestSigner {
    private final ApiRequestSigner getRequestSigner;
    private final ApiRequestSigner postRequestSigner;

    public ApiRequestSignerImpl(ApiConfig config) {
        getRequestSigner = new ApiGetRequestSigner(config);
        postRequestSigner = new ApiPostRequestSigner(config);
    }

    @Override
    public Request sign(Request request) {
        Request preparedRequest = removeExistingSignParameters(request);
        if (isPostRequest(preparedRequest)) {
            return postRequestSigner.sign(preparedRequest);
        } else {
            return getRequestSigner.sign(preparedRequest);
        }
    }

    private static Request removeExistingSignParameters(Request request) {
        HttpUrl url = request.url().newBuilder()
                .removeAllQueryParameters(ApiSigningUtils.SIGN_QUERY_PARAMETER_NAME)
                .build();

        return request.newBuilder()
                .url(url)
                .build();
    }

    /**
     * Case-insensitive. Every other method, including PUT and DELETE, is signed as a query-string
     * request.
     */
    private static boolean isPostRequest(Request request) {
        return "POST".equalsIgnoreCase(request.method());
    }
}
