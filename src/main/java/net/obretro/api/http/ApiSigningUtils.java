/*
 * Computes the request sign. The query parameters are joined as name=value pairs in URL order with
 * no separators, and the private API key is appended. The result is the MD5 of that string in
 * lowercase hex, followed by the public key.
 */
package net.obretro.api.http;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import net.obretro.api.ApiConfig;

import okhttp3.HttpUrl;

class ApiSigningUtils {
    public static final String SIGN_QUERY_PARAMETER_NAME = "sign";

    public static String createSignValue(ApiConfig config, HttpUrl url) {
        int size = url.querySize();
        String paramName, paramValue;

        StringBuilder sb = new StringBuilder();
        // Decoded values are used and nothing separates the pairs, so for a=1 and b=2 the hashed
        // text is a=1b=2 followed by the private key.
        for (int i = 0; i < size; i++) {
            paramName = url.queryParameterName(i);
            paramValue = url.queryParameterValue(i);
            sb.append(paramName);
            sb.append("=");
            sb.append(paramValue);
        }
        sb.append(config.getApiKey().getPrivateKey());

        return md5Hex(sb.toString()) + config.getApiKey().getPublicKey();
    }

    private static String md5Hex(String input) {
        String hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII parameter values are
            // hashed as whatever bytes that charset produces.
            digest.update(input.getBytes());
            byte byteData[] = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (byte aByteData : byteData) {
                int val = 0xff & aByteData;
                String str = Integer.toHexString(val);
                // Pads small bytes so each byte gives exactly two hex digits. A byte of 10 becomes
                // 0a rather than a, which keeps the digest at 32 characters.
                if (val < 16) {
                    sb.append("0");
                }
                sb.append(str);
            }
            hash = sb.toString();
        } catch (NoSuchAlgorithmException ignored) {
        }
        return hash;
    }
}
