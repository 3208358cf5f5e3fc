/*
 * Contract for returning a signed copy of an HTTP request.
 */
package net.obretro.api.http;

import okhttp3.Request;

public interface ApiRequestSigner {
    Request sign(Request request);
}
