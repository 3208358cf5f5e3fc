/*
 * A Gson adapter that reads an ApiError from whatever shape the server sends: a plain string, an
 * object of field-to-message pairs, or an array nesting either. read creates one error, and
 * readInternal dispatches on the next token. It recurses through arrays so every message ends up
 * in that single ApiError. Writing produces no output.
 */
package net.obretro.api;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ApiErrorTypeAdapter extends TypeAdapter<ApiError> {

    @Override
    public ApiError read(JsonReader in) throws IOException {
        // A JSON null becomes a null ApiError, so ApiResult.errors stays null and isSuccessful
        // treats it as having no errors.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        ApiError error = new ApiError();
        readInternal(in, error);
        return error;
    }

    private void readInternal(JsonReader in, ApiError error) throws IOException {
        switch (in.peek()) {
            case NULL:
                in.nextNull();
                break;
            case STRING:
                readStringInternal(in, error);
                break;
            case BEGIN_ARRAY:
                readArrayInternal(in, error);
                break;
            case BEGIN_OBJECT:
                readObjectInternal(in, error);
                break;
            // Numbers and booleans are skipped; other tokens are not consumed here.
            case NUMBER:
            case BOOLEAN:
                in.skipValue();
                break;
            default:
                break;
        }
    }

    private void readObjectInternal(JsonReader in, ApiError error) throws IOException {
        in.beginObject();

        // Each entry needs a string or number value. For {"email":"taken"} this adds message
        // 'taken' with cause 'email'. A nested object or array value makes nextString throw
        // IllegalStateException.
        while (in.hasNext() && in.peek() != JsonToken.END_OBJECT) {
            JsonToken nextToken = in.peek();
            if (nextToken == JsonToken.NAME) {
                error.addMessage(in.nextName(), in.nextString());
            }
        }

        in.endObject();
    }

    private void readArrayInternal(JsonReader in, ApiError error) throws IOException {
        in.beginArray();

        // Elements are read recursively, so ["a", {"login":"b"}] yields two messages: 'a' with no
        // cause and 'b' with cause 'login'.
        while (in.hasNext() && in.peek() != JsonToken.END_ARRAY) {
            readInternal(in, error);
        }

        in.endArray();
    }

    private void readStringInternal(JsonReader in, ApiError error) throws IOException {
        final String message = in.nextString();
        // An empty string adds no message, so it does not make hasMessages true.
        if (message != null && !message.isEmpty()) {
            error.addMessage(message);
        }
    }

    @Override
    public void write(JsonWriter out, ApiError value) throws IOException {
        // Nothing
    }
}
