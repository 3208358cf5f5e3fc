/*
 * Attaches the stored access token to outgoing requests as an access_token query parameter. Tokens
 * are read from storage on every request, so a refreshed token is used from the next call on. The
 * request goes out unchanged when there are no tokens, no access token, or the URL is a token
 * refresh call.
 */
package net.obretro.api.http;

import java.io.IOException;

import net.obretro.api.AuthTokensStorage;
import net.obretro.model.AuthTokens;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokensInterceptor implements Interceptor {
    private AuthTokensStorage tokensStorage;

    public TokensInterceptor(AuthTokensStorage tokensStorage) {
        this.tokensStorage = tokensStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AuthTokens tokens = tokensStorage.getTokens();
        // Null tokens and a null access token are treated the same way: nothing is added.
        String accessToken = tokens != null? tokens.getAccessToken() : null;
        if(accessToken != null){
            HttpUrl url = request.url();
            // the token refresh request goes without the access token
            if(!url.toString().contains("auth/refresh")) {
                HttpUrl.Builder newUrlBuilder = url.newBuilder();
                // Appends rather than replaces, so the token goes after any parameters already on
                // the URL.
                newUrlBuilder.addQueryParameter("access_token", accessToken);
                HttpUrl newUrl = newUrlBuilder.build();
                request = request.newBuilder().url(newUrl).build();
            }
        }
        return chain.proceed(request);
    }
}
