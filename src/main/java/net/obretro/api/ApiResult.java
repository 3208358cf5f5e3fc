/*
 * The base response envelope that Gson fills in: a result word, a message, an error list,
 * exception text and a status code.
 */
package net.obretro.api;

import com.google.gson.annotations.SerializedName;

public class ApiResult {

    public static final int STATUS_CODE_UNKNOWN = -1;

    public String result;
    public String message;
    public ApiError errors;

    public String exception;
    /**
     * This stays -1 (STATUS_CODE_UNKNOWN) when the response has no code field.
     */
    @SerializedName("code")
    public int statusCode = STATUS_CODE_UNKNOWN;

    public boolean isSuccessful() {
        // Success needs result to equal 'ok', ignoring case, and no error messages; a null result
        // always fails.
        return "ok".equalsIgnoreCase(result) && (errors == null || !errors.hasMessages());
    }

    @Override
    public String toString() {
        return "{'result' : '" + result + "'}";
    }
}
