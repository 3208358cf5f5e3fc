/*
 * Static helpers that add standard error params to a KibanaEvent: error_source, error_type,
 * error_drm_diagnostic_info and, from a Throwable, its class name, message and full stack trace.
 */
package net.obretro.analytics.kibana;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import okhttp3.Response;

public final class KibanaUtils {

    private KibanaUtils() {}

    public static void addErrorSource(KibanaEvent event, KibanaErrorSource source) {
        event.addParam("error_source", source.sourceName());
    }

    public static void addErrorType(KibanaEvent event, String typeName) {
        event.addParam("error_type", typeName);
    }

    public static void addDrmDiagnosticInfo(KibanaEvent event, String diagnosticInfo) {
        event.addParam("error_drm_diagnostic_info", diagnosticInfo);
    }

    public static void addErrorParams(KibanaEvent event, Throwable error) {
        // getSimpleName drops the package, so an IOException is recorded as "IOException";
        // error_message is null when the Throwable has no message.
        event.addParam("error_name", error.getClass().getSimpleName());
        event.addParam("error_message", error.getMessage());
        event.addParam("error_trace", extractStackTrace(error));
    }

    static String extractResponseBody(Response response) {
        String responseBody = "";
        try {
            // An IOException while reading leaves the empty string set above.
            responseBody = response.body().string();
        } catch (IOException ex) {
        }
        return responseBody;
    }

    private static String extractStackTrace(Throwable error) {
        StringWriter errors = new StringWriter();
        PrintWriter pw = new PrintWriter(errors);
        // printStackTrace writes the trace, with its causes, into the StringWriter, whose text is
        // returned.
        error.printStackTrace(pw);
        return errors.toString();
    }
}
