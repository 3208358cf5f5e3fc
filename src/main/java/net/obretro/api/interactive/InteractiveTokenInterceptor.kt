/*
 * OkHttp interceptor that adds a Bearer Authorization header to requests tagged INTERACTIVE when
 * storage holds a non-empty token; all other requests pass through unchanged.
 */
package net.obretro.api.interactive

import net.obretro.api.ObretroServiceTag

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class InteractiveTokenInterceptor(
        private val tokenStorage: InteractiveTokenStorage
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(processRequest(chain.request()))
    }

    private fun processRequest(originalRequest: Request): Request {
        if (isInteractiveRequest(originalRequest).not()) {
            return originalRequest
        }

        val token = tokenStorage.getToken()
        // With no token yet, null or empty, the request goes out without authorization instead of
        // failing here.
        if (token.isNullOrEmpty()) {
            return originalRequest
        }

        return addTokenToInteractiveRequest(originalRequest, token!!)
    }

    private fun addTokenToInteractiveRequest(originalRequest: Request, token: String): Request {
        // header() replaces any existing Authorization value rather than adding a second one.
        return originalRequest.newBuilder()
                .header("Authorization", "Bearer $token")
                .build()
    }

    private fun isInteractiveRequest(request: Request): Boolean {
        // Requests without a ObretroServiceTag tag give null here and so are never treated as
        // interactive.
        return request.tag(ObretroServiceTag::class.java) == ObretroServiceTag.INTERACTIVE
    }
}
