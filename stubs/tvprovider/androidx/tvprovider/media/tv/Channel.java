/* Stand-in for androidx.tvprovider (androidx.tvprovider.media.tv.Channel): a TV provider channel row. */
package androidx.tvprovider.media.tv;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;

import androidx.tvprovider.media.tv.TvContractCompat.Channels;

public final class Channel {

    private static final long INVALID_CHANNEL_ID = -1;

    private final ContentValues values;

    private Channel(ContentValues values) {
        this.values = values;
    }

    /** Reads the columns present in the cursor's current row. */
    public static Channel fromCursor(Cursor cursor) {
        ContentValues values = new ContentValues();
        DatabaseUtils.cursorRowToContentValues(cursor, values);
        return new Channel(values);
    }

    public long getId() {
        Long id = values.getAsLong(Channels._ID);
        return id != null ? id : INVALID_CHANNEL_ID;
    }

    public String getDisplayName() {
        return values.getAsString(Channels.COLUMN_DISPLAY_NAME);
    }

    public String getInputId() {
        return values.getAsString(Channels.COLUMN_INPUT_ID);
    }

    /** The values to insert or update; the row id is left out. */
    public ContentValues toContentValues() {
        ContentValues copy = new ContentValues(values);
        copy.remove(Channels._ID);
        return copy;
    }

    public static final class Builder {

        private final ContentValues values = new ContentValues();

        public Builder setType(String type) {
            values.put(Channels.COLUMN_TYPE, type);
            return this;
        }

        public Builder setDisplayName(String displayName) {
            values.put(Channels.COLUMN_DISPLAY_NAME, displayName);
            return this;
        }

        public Builder setInputId(String inputId) {
            values.put(Channels.COLUMN_INPUT_ID, inputId);
            return this;
        }

        public Builder setAppLinkIntent(Intent intent) {
            values.put(Channels.COLUMN_APP_LINK_INTENT_URI, intent.toUri(Intent.URI_INTENT_SCHEME));
            return this;
        }

        public Channel build() {
            return new Channel(new ContentValues(values));
        }
    }
}
