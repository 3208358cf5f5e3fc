/*
 * Adds the API sign to requests bound for the configured API host and passes every other request
 * through unchanged.
 */
package net.obretro.api.http;

import java.io.IOException;

import net.obretro.api.ApiConfig;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SigningInterceptor implements Interceptor {
    private final ApiRequestMatcher matcher;
    private final ApiRequestSigner signer;

    public SigningInterceptor(ApiConfig config) {
        matcher = new ApiRequestMatcher(config);
        signer = new ApiRequestSignerImpl(config);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Requests to other hosts are sent without a sign, so the value derived from the private
        // key goes only to the API host.
        if (matcher.isApiRequest(request)) {
            request = signer.sign(request);
        }
        return chain.proceed(request);
    }
}
