/* Stand-in for androidx.tvprovider (androidx.tvprovider.media.tv.TvContractCompat): the TV provider's names and URIs, taken from the platform's android.media.tv.TvContract. */
package androidx.tvprovider.media.tv;

import android.content.Context;
import android.media.tv.TvContract;
import android.net.Uri;

public final class TvContractCompat {

    private TvContractCompat() {
    }

    public static Uri buildChannelUri(long channelId) {
        return TvContract.buildChannelUri(channelId);
    }

    public static Uri buildPreviewProgramsUriForChannel(long channelId) {
        return TvContract.buildPreviewProgramsUriForChannel(channelId);
    }

    /** Asks the system to show the channel on the home screen. */
    public static void requestChannelBrowsable(Context context, long channelId) {
        // The platform call is made on every version; the library skips the request below API 26,
        // where the platform lacks this method.
        TvContract.requestChannelBrowsable(context, channelId);
    }

    public static final class Channels {

        public static final Uri CONTENT_URI = TvContract.Channels.CONTENT_URI;
        public static final String _ID = TvContract.Channels._ID;
        public static final String COLUMN_TYPE = TvContract.Channels.COLUMN_TYPE;
        public static final String COLUMN_DISPLAY_NAME = TvContract.Channels.COLUMN_DISPLAY_NAME;
        public static final String COLUMN_INPUT_ID = TvContract.Channels.COLUMN_INPUT_ID;
        public static final String COLUMN_BROWSABLE = TvContract.Channels.COLUMN_BROWSABLE;
        public static final String COLUMN_APP_LINK_INTENT_URI = TvContract.Channels.COLUMN_APP_LINK_INTENT_URI;
        public static final String TYPE_PREVIEW = TvContract.Channels.TYPE_PREVIEW;

        private Channels() {
        }
    }

    public static final class PreviewPrograms {

        public static final Uri CONTENT_URI = TvContract.PreviewPrograms.CONTENT_URI;
        public static final String COLUMN_CHANNEL_ID = TvContract.PreviewPrograms.COLUMN_CHANNEL_ID;
        public static final String COLUMN_TYPE = TvContract.PreviewPrograms.COLUMN_TYPE;
        public static final String COLUMN_TITLE = TvContract.PreviewPrograms.COLUMN_TITLE;
        /** Free-text genre; the platform contract names no such column for preview programs. */
        public static final String COLUMN_GENRE = "genre";
        public static final String COLUMN_POSTER_ART_URI = TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI;
        public static final String COLUMN_POSTER_ART_ASPECT_RATIO =
                TvContract.PreviewPrograms.COLUMN_POSTER_ART_ASPECT_RATIO;
        public static final String COLUMN_INTENT_URI = TvContract.PreviewPrograms.COLUMN_INTENT_URI;
        public static final int TYPE_MOVIE = TvContract.PreviewPrograms.TYPE_MOVIE;
        public static final int TYPE_CHANNEL = TvContract.PreviewPrograms.TYPE_CHANNEL;

        private PreviewPrograms() {
        }
    }

    public interface PreviewProgramColumns {

        int ASPECT_RATIO_1_1 = TvContract.PreviewPrograms.ASPECT_RATIO_1_1;
        int ASPECT_RATIO_2_3 = TvContract.PreviewPrograms.ASPECT_RATIO_2_3;
    }
}
